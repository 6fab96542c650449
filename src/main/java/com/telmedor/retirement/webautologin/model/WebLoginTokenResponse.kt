package com.telmedor.retirement.webautologin.model

import com.squareup.moshi.JsonClass

/**
 * The answer of `api/web_login_token`: the one-time login URL of the provider's web app.
 */
@JsonClass(generateAdapter = true)
data class WebLoginTokenResponse(
  val url: String,
)
