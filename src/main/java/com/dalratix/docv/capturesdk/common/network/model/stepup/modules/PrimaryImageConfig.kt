/*
 * Holds an optional list of image format strings, defaulting to null.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimaryImageConfig(
    val format: List<String>? = null,
)
