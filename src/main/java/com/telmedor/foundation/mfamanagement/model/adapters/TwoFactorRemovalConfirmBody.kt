package com.telmedor.foundation.mfamanagement.model.adapters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Two-factor removal confirm request body, nested under `two_factor`. */
@JsonClass(generateAdapter = true)
public data class TwoFactorRemovalConfirmBody(
    @Json(name = "two_factor") val twoFactor: TwoFactorRemovalConfirmOuter
)
