/*
 * Builds navigation routes for the exposed-credentials flow: every destination has a fixed route
 * except ResetWebView, whose placeholder is filled with a reset URL built from base URL and token.
 */
package com.telmedor.foundation.login.view.exposed

import java.util.Base64

sealed class ExposedCredentialsDestination(val route: String) {
  fun with(
    baseUrl: String,
    token: String,
  ): String {
    return when (this) {
      ResetWebView -> {
        val resetUrl = "$baseUrl$RESET_PASSWORD_PATH$token"
        // URL-safe Base64 keeps the URL's slashes and query inside one route segment;
        // resetPasswordUrl reverses it with the matching decoder.
        val encoded = Base64.getUrlEncoder().encodeToString(resetUrl.toByteArray())
        route.replace("{$RESET_PASSWORD_URL}", encoded)
      }

      else -> route
    }
  }

  data object LoadingToken : ExposedCredentialsDestination("loadingToken")
  data object LoadingResetLink : ExposedCredentialsDestination("loadingResetLink")
  data object LandingPage : ExposedCredentialsDestination("landingPage")
  data object ResetLink : ExposedCredentialsDestination("resetLink")
  data object ResetWebView : ExposedCredentialsDestination("resetWebView/{$RESET_PASSWORD_URL}")
}
