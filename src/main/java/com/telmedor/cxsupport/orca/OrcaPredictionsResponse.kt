package com.telmedor.cxsupport.orca

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response from the ORCA directed-support chat endpoint. Only {@code chatSettings} is read.
 */
@JsonClass(generateAdapter = true)
data class OrcaPredictionsResponse(
    @Json(name = "chatSettings") val chatSettings: OrcaChatSettings? = null,
)
