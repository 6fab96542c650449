/*
 * Outermost JSON object, holding a TwoFactorRemovalSendOuter under the two_factor key.
 */
package com.telmedor.foundation.mfamanagement.model.adapters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwoFactorRemovalSendBody(
    @Json(name = "two_factor") val twoFactor: TwoFactorRemovalSendOuter,
)
