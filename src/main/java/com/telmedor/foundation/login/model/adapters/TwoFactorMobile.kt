/*
 * Holds the two-factor mobile payload, mapping snake_case JSON keys to properties. Every property
 * is nullable and defaults to null, so any subset of keys, or none, parses.
 */
package com.telmedor.foundation.login.model.adapters

import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@CodeCoverageTreatClassAsGenerated
data class TwoFactorMobile(
  @Json(name = "second_factor_pending_mobile")
  val secondFactorPendingMobile: List<String>? = null,
  val base: List<String>? = null,
  val user: TwoFactorUser? = null,
  @Json(name = "pending_totp_secret")
  val pendingTOTPSecret: String? = null,
  @Json(name = "totp_setup_uri")
  val totpSetupUri: String? = null,
)
