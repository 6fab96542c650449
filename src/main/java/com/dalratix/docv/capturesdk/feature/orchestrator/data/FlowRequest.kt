/*
 * Names the flow inside a ConfigRequest; Moshi generates its JSON adapter.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlowRequest(
    val name: String,
)
