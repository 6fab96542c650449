/*
 * Holds the four string fields of an error object that Moshi decodes from snake_case JSON keys;
 * every field is non-null, so a missing or null value fails decoding.
 */
package com.telmedor.foundation.login.model.adapters

import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@CodeCoverageTreatClassAsGenerated
@JsonClass(generateAdapter = true)
data class AuthError(
    @Json(name = "error_type")
    val errorType: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "message")
    val message: String,
    @Json(name = "alert_type")
    val alertType: String
)
