package com.telmedor.foundation.webview.model

/**
 * Dataclass that holds all authentication data required to present an authenticated webview session
 *
 */
data class WebViewAuthData(
  val url: String,
  val cookies: List<Cookie>,
  val headers: Map<String, String>,
  val companySlug: String?,
  val roleSlug: String?
) {
  /**
   * Only a domain and a value are kept for each cookie.
   */
  data class Cookie(
    val domain: String,
    val value: String
  )
}
