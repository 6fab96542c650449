/*
 * Request body holding a consent flag, version, language and chosen selections, serialized by a
 * Moshi-generated adapter.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentPostRequest(
    val consent: Boolean,
    val version: String,
    val language: String,
    val selection: List<Selection>
)
