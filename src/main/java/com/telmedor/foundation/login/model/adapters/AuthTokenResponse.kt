/*
 * Holds the authenticity token read from the authenticity_token JSON key, with a Moshi adapter
 * generated for it.
 */
package com.telmedor.foundation.login.model.adapters

import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@CodeCoverageTreatClassAsGenerated
@JsonClass(generateAdapter = true)
data class AuthTokenResponse(
  @Json(name = "authenticity_token") val authenticityToken: String
)
