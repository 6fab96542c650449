/*
 * Wraps one AuthError under the JSON key "error", so a body shaped like {"error": {...}} maps onto
 * this type.
 */
package com.telmedor.foundation.login.model.adapters

import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@CodeCoverageTreatClassAsGenerated
@JsonClass(generateAdapter = true)
data class AuthErrorResponse(
    @Json(name = "error")
    val error: AuthError
)
