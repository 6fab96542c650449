/*
 * Response holding the password reset token, read from the JSON name "password_reset_token" into
 * the non-null resetToken property.
 */
package com.telmedor.foundation.login.model.adapters

import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@CodeCoverageTreatClassAsGenerated
@JsonClass(generateAdapter = true)
data class ResetPasswordTokenResponse(
  @Json(name = "password_reset_token")
  val resetToken: String
)
