/*
 * Lists how a destination's content is shown, read and written by lowercase serialized names.
 */
package com.telmedor.manifest.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ContentType {
    @SerialName("native") NATIVE,
    @SerialName("web") WEB,
    @SerialName("ia") IA,
}
