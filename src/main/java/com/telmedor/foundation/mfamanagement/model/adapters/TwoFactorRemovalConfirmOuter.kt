package com.telmedor.foundation.mfamanagement.model.adapters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Outer wrapper — the `two_factor` key's object body. */
@JsonClass(generateAdapter = true)
public data class TwoFactorRemovalConfirmOuter(
    @Json(name = "user") val user: TwoFactorRemovalConfirmUser
)
