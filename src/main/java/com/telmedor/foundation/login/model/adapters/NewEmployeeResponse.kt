/*
 * Response carrying an id, an authentication token, an email and three second-factor flags; every
 * property is non-null and has no default, so each JSON key must be present.
 */
package com.telmedor.foundation.login.model.adapters

import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@CodeCoverageTreatClassAsGenerated
@JsonClass(generateAdapter = true)
data class NewEmployeeResponse(
    val id: String,
    @Json(name = "authentication_token") val authToken: String,
    @Json(name = "email") val email: String,
    @Json(name = "second_factor_active") val secondFactorActive: Boolean,
    @Json(name = "second_factor_required") val secondFactorRequired: Boolean,
    @Json(name = "totp_enabled") val totpEnabled: Boolean
)
