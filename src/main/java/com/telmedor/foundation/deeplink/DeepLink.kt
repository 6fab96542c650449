package com.telmedor.foundation.deeplink

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Represents all the information we need to handle a deep link.
 */
@Keep
data class DeepLink(
    val path: DeepLinkPath,
    val url: String? = null,
    val extra: String? = null,
    val requireSession: Boolean = true,
    val params: Map<String, String> = emptyMap()
) : Serializable
