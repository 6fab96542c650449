/*
 * Holds a login response as Moshi decodes it, mapping snake_case JSON keys onto properties that
 * give the user's identity, auth token and second-factor state.
 */
package com.telmedor.foundation.login.model.adapters

import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter rejects a body where a non-null field is missing or null. The nullable
 * flags and the munged mobile may be null, and tmxSmartId falls back to null when its key is
 * absent.
 */
@CodeCoverageTreatClassAsGenerated
@JsonClass(generateAdapter = true)
data class AuthResponse(
    val id: String,
    @Json(name = "authentication_token")
    val token: String,
    @Json(name = "first_name")
    val firstName: String,
    @Json(name = "last_name")
    val lastName: String,
    @Json(name = "identity_verification_required")
    val requireIdentityVerification: Boolean?,
    @Json(name = "exposed_credentials")
    val exposedCredentials: Boolean?,
    @Json(name = "totp_enabled")
    val totpEnabled: Boolean,
    @Json(name = "second_factor_enrollment_required")
    val secondFactorEnrollmentRequired: Boolean,
    @Json(name = "second_factor_active")
    val secondFactorActive: Boolean,
    @Json(name = "second_factor_required")
    val secondFactorRequired: Boolean,
    @Json(name = "second_factor_mobile_munged")
    val secondFactorMobileMunged: String?,
    @Json(name = "threatmetrix_smart_id")
    val tmxSmartId: String? = null,
)
