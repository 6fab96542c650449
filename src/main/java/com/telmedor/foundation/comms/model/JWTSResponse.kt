package com.telmedor.foundation.comms.model

import com.squareup.moshi.JsonClass

/**
 * The JWT that identifies the user to the marketing SDK, as answered by the JWTS endpoint.
 */
@JsonClass(generateAdapter = true)
data class JWTSResponse(
    val token: String
)
