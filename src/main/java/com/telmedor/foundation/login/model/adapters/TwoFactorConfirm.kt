/*
 * Two-factor confirmation data: a required code and an optional factor that defaults to null.
 */
package com.telmedor.foundation.login.model.adapters

import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated
import com.squareup.moshi.JsonClass

@CodeCoverageTreatClassAsGenerated
@JsonClass(generateAdapter = true)
data class TwoFactorConfirm(
  val code: String,
  val factor: String? = null
)
