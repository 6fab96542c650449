/*
 * Holds a multiframe image entry as three required strings: name, fileName and captureTime.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiframeImage(
    val name: String,
    val fileName: String,
    val captureTime: String
)
