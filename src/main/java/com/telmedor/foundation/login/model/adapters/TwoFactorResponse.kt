/*
 * Holds the two-factor response, wrapping a nested TwoFactorMobile and a remember-device id; both
 * default to null, so either key may be missing.
 */
package com.telmedor.foundation.login.model.adapters

import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@CodeCoverageTreatClassAsGenerated
data class TwoFactorResponse(
  @Json(name = "two_factor")
  val twoFactor: TwoFactorMobile? = null,
  @Json(name = "remember_device_id")
  val rememberDeviceId: String? = null,
)
