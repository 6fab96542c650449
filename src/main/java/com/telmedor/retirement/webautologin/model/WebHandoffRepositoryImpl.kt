/*
 * POSTs the return_to target to api/web_login_token on the IO dispatcher, adding the remembered
 * device id header when one exists. A 200 with a non-empty body is parsed into
 * WebLoginTokenResponse, and anything else becomes a WebHandoffError. Every exception ends up in
 * the returned Result except cancellation, which is rethrown.
 */
package com.telmedor.retirement.webautologin.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.BaseNetworkService
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.network.parseJsonOrThrow
import com.telmedor.foundation.session.AccountRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.withContext

class WebHandoffRepositoryImpl @Inject constructor(
  private val httpService: HttpService,
  private val accountRepository: AccountRepository,
  private val dispatchers: DispatcherProvider,
) : WebHandoffRepository {

  override suspend fun mintWebLoginUrl(returnTo: String): Result<WebLoginTokenResponse> = runCatching {
    withContext(dispatchers.io()) {
      // Send the remembered device id as a header when there is one; otherwise no extra headers.
      val extraHeaders = accountRepository.deviceToken()
        ?.let { mapOf("X-Remember-Device-Id" to it) }
        ?: emptyMap()
      val request = httpService.request(
        WEB_LOGIN_TOKEN_PATH,
        WebLoginTokenRequest(returnTo = returnTo),
        WebLoginTokenRequest::class.java,
        extraHeaders,
        HttpService.Method.POST,
      )
      // httpQuery yields the status code, body and any error together; the error's message, when
      // present, becomes the WebHandoffError message.
      val (responseCode, body, error) = httpService.httpQuery(request)
      // The cast requires the injected service to be a BaseNetworkService; a failed cast or a
      // parse error is caught by runCatching.
      if (responseCode == 200 && !body.isNullOrEmpty()) {
        (httpService as BaseNetworkService).parseJsonOrThrow<WebLoginTokenResponse>(
          body,
          WebLoginTokenResponse::class.java,
          responseCode,
        )
      } else {
        // A 200 with a null/empty body is surfaced exactly like a failed request.
        throw WebHandoffError(
          message = error?.message ?: "mint web_login_token failed",
          responseCode = responseCode,
          cause = error,
          body = body,
        )
      }
    }
  }.onFailure { if (it is CancellationException) throw it }

  private companion object {
    const val WEB_LOGIN_TOKEN_PATH = "api/web_login_token"
  }
}
