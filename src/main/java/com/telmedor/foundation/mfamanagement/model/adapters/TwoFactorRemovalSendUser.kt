/*
 * Innermost payload with a mobile number and a type that defaults to sms when omitted in Kotlin
 * construction. It also has two optional country fields that stay null unless set.
 */
package com.telmedor.foundation.mfamanagement.model.adapters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwoFactorRemovalSendUser(
    @Json(name = "second_factor_pending_mobile") val secondFactorPendingMobile: String,
    @Json(name = "type") val type: String = "sms",
    @Json(name = "second_factor_pending_country_alpha_two") val secondFactorPendingCountryAlphaTwo: String? = null,
    @Json(name = "second_factor_pending_country_code") val secondFactorPendingCountryCode: String? = null,
)
