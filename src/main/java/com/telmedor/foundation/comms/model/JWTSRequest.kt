package com.telmedor.foundation.comms.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * These are the models for interactions with JWTS
 */

@JsonClass(generateAdapter = true)
data class JWTSRequest(
    @Json(name = "x_role_id")
    val roleId: String,
    @Json(name = "api_key_identifier")
    val apiKey: String
)
