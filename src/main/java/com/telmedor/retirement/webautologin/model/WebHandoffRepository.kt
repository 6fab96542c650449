package com.telmedor.retirement.webautologin.model

interface WebHandoffRepository {
  /**
   * Requests a one-time web login token for [returnTo] (`POST api/web_login_token`).
   *
   * Failures, such as [WebHandoffError], are returned in the [Result].
   */
  suspend fun mintWebLoginUrl(returnTo: String): Result<WebLoginTokenResponse>
}
