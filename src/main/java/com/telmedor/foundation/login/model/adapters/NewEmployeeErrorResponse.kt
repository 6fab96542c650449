/*
 * Declares the JSON "error" key of a response body as a required AuthError for Moshi.
 */
package com.telmedor.foundation.login.model.adapters

import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@CodeCoverageTreatClassAsGenerated
data class NewEmployeeErrorResponse(
    @Json(name = "error")
    val error: AuthError,
)
