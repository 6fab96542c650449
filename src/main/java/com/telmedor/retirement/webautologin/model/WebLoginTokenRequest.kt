/*
 * JSON request body for the token mint, carrying only return_to.
 */
package com.telmedor.retirement.webautologin.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebLoginTokenRequest(
  @Json(name = "return_to") val returnTo: String,
)
