package com.telmedor.foundation.mfamanagement.model.adapters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Inner `user` object — `current_password`, `method`, and `verification_code`.
 * `method` is the wire string value; it's serialized raw without any name
 * transformation.
 */
@JsonClass(generateAdapter = true)
public data class TwoFactorRemovalConfirmUser(
    @Json(name = "current_password") val currentPassword: String,
    @Json(name = "method") val method: String,
    @Json(name = "verification_code") val verificationCode: String
)
