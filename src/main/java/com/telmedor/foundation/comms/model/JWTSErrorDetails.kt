/*
 * Error details with a title and message, both declared as non-null strings.
 */
package com.telmedor.foundation.comms.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JWTSErrorDetails(
    @Json(name = "title")
    val title: String,
    @Json(name = "message")
    val message: String
)
