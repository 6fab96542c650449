/*
 * Holds one required "error" string that both Moshi and kotlinx.serialization can map.
 */
package com.telmedor.money.neo.data.adapters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class VerifyEmailErrorResponse(
    @Json(name = "error")
    val error: String,
)
