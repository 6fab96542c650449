/*
 * Request body naming the chosen two-factor method under the JSON key two_factor_method.
 */
package com.telmedor.money.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepUpSwitchRequest(
    @Json(name = "two_factor_method")
    val twoFactorMethod: String,
)
