/*
 * Error response body whose details and message are both optional and default to null when absent
 * from the JSON.
 */
package com.telmedor.foundation.comms.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JWTSError(
    @Json(name = "error")
    val error: JWTSErrorDetails? = null,
    @Json(name = "message")
    val message: String? = null
)
