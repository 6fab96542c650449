/*
 * Request body with an optional flow and language; Moshi generates its JSON adapter.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigRequest(
    val flow: FlowRequest? = null,
    val language: String? = null,
)
