/*
 * Sends four phone-verification POST calls through HttpService and turns each outcome into a
 * Result. Each public method builds a request, runs httpQuery on the io dispatcher and hands the
 * status code, body and reported error to resultFor. resultFor accepts only a 200 or 204 with a
 * blank or parseable body. Otherwise buildError pulls the server's error text and lets
 * ProveFailures.classify pick the ProveError. Every catch rethrows CancellationException so
 * coroutine cancellation still propagates, and any other throwable becomes a failure classified
 * with no response code.
 */
package com.telmedor.foundation.prove.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.network.parseJson
import com.telmedor.foundation.prove.model.adapters.OtpVerifyRequest
import com.telmedor.foundation.prove.model.adapters.PhoneNumberBody
import com.telmedor.foundation.prove.model.adapters.PhoneVerificationRequest
import com.telmedor.foundation.prove.model.adapters.ProveErrorBody
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * [ProveRepository] implementation that posts to the `account_access/phone_verification`
 * endpoints through [HttpService].
 */
class ProveRepositoryImpl @Inject constructor(
  private val httpService: HttpService,
  private val dispatchers: DispatcherProvider,
) : ProveRepository {

  /**
   * Yields success(true) whenever resultFor accepts the response; the phone number is sent wrapped
   * in PhoneNumberBody inside the request data.
   */
  override suspend fun initPhoneVerification(phoneNumber: String): Result<Boolean> =
    try {
      val request = httpService.request(
        endPointBuilderBlock = { addPathSegments(PATH_INIT) },
        data = PhoneVerificationRequest(phoneNumber = PhoneNumberBody(phoneNumber)),
        type = PhoneVerificationRequest::class.java,
        method = HttpService.Method.POST,
      )
      // Only the query switches to the io dispatcher; the request is built on the caller's
      // context. The third part of the triple is an error that httpQuery reports rather than
      // throws.
      val (code, json, thrown) = withContext(dispatchers.io()) {
        httpService.httpQuery(request)
      }
      resultFor(ProveFailures.Endpoint.INIT, code, json, thrown) { true }
    } catch (cancel: CancellationException) {
      // Caught before the general Throwable branch so that cancelling the caller stops this call
      // instead of being returned as an ordinary failure.
      throw cancel
    } catch (t: Throwable) {
      // The response code is null because the error came from building or sending the request, not
      // from a server status.
      Result.failure(ProveFailures.classify(ProveFailures.Endpoint.INIT, null, t))
    }

  /**
   * Follows the same flow as initPhoneVerification; the status is named httpCode because code is
   * already the OTP parameter.
   */
  override suspend fun verifyOtp(code: String): Result<Unit> =
    try {
      val request = httpService.request(
        endPointBuilderBlock = { addPathSegments(PATH_VERIFY) },
        data = OtpVerifyRequest(code = code),
        type = OtpVerifyRequest::class.java,
        method = HttpService.Method.POST,
      )
      val (httpCode, json, thrown) = withContext(dispatchers.io()) {
        httpService.httpQuery(request)
      }
      resultFor(ProveFailures.Endpoint.OTP_VERIFY, httpCode, json, thrown) { Unit }
    } catch (cancel: CancellationException) {
      throw cancel
    } catch (t: Throwable) {
      Result.failure(ProveFailures.classify(ProveFailures.Endpoint.OTP_VERIFY, null, t))
    }

  override suspend fun addPhoneNumber(): Result<Boolean> =
    try {
      // With no data or type given, the POST carries no request payload.
      val request = httpService.request<Any>(
        endPointBuilderBlock = { addPathSegments(PATH_ADD_PHONE) },
        method = HttpService.Method.POST,
      )
      val (code, json, thrown) = withContext(dispatchers.io()) {
        httpService.httpQuery(request)
      }
      resultFor(ProveFailures.Endpoint.ADD_PHONE, code, json, thrown) { true }
    } catch (cancel: CancellationException) {
      throw cancel
    } catch (t: Throwable) {
      Result.failure(ProveFailures.classify(ProveFailures.Endpoint.ADD_PHONE, null, t))
    }

  override suspend fun resendOtp(): Result<Boolean> =
    try {
      val request = httpService.request<Any>(
        endPointBuilderBlock = { addPathSegments(PATH_RESEND) },
        method = HttpService.Method.POST,
      )
      val (code, json, thrown) = withContext(dispatchers.io()) {
        httpService.httpQuery(request)
      }
      resultFor(ProveFailures.Endpoint.RESEND, code, json, thrown) { true }
    } catch (cancel: CancellationException) {
      throw cancel
    } catch (t: Throwable) {
      Result.failure(ProveFailures.classify(ProveFailures.Endpoint.RESEND, null, t))
    }

  /**
   * Maps a network response triple to a [Result]. The response counts as success only when the
   * status code is `200` or `204` **and** the body is blank or parses as JSON.
   */
  private suspend fun <T> resultFor(
    endpoint: ProveFailures.Endpoint,
    responseCode: Int,
    json: String?,
    exception: Throwable?,
    success: () -> T,
  ): Result<T> {
    // For example, a 201 with valid JSON still fails here, since only 200 and 204 pass isOk.
    if (!isOk(responseCode)) return Result.failure(buildError(endpoint, responseCode, json, exception))
    // success() runs only after the body check, so its value never depends on the body's contents.
    return if (respondedWithJson(json)) {
      Result.success(success())
    } else {
      // Right status code but the body doesn't parse.
      Result.failure(ProveError.InvalidResponse(responseCode = responseCode))
    }
  }

  private suspend fun respondedWithJson(body: String?): Boolean {
    // A null or blank body is accepted, which covers 204 responses with no content.
    if (body.isNullOrBlank()) return true
    return try {
      // The parsed value is discarded; only whether parsing throws decides the answer.
      httpService.parseJson<ProveErrorBody>(body, ProveErrorBody::class.java)
      true
    } catch (cancel: CancellationException) {
      throw cancel
    } catch (_: Throwable) {
      false
    }
  }

  private suspend fun buildError(
    endpoint: ProveFailures.Endpoint,
    responseCode: Int,
    json: String?,
    exception: Throwable?,
  ): ProveError {
    // A null body becomes an empty string, which extractServerErrorMessage turns into a null
    // message.
    val rawBody = extractServerErrorMessage(json ?: "")
    return ProveFailures.classify(endpoint, responseCode, exception, rawBody)
  }

  private suspend fun extractServerErrorMessage(json: String): String? {
    if (json.isBlank()) return null
    return try {
      // Gives null when parseJson returns null; a parse failure is caught below and also gives
      // null.
      httpService.parseJson<ProveErrorBody>(json, ProveErrorBody::class.java)?.error
    } catch (cancel: CancellationException) {
      throw cancel
    } catch (_: Throwable) {
      null
    }
  }

  private fun isOk(code: Int): Boolean = code == 200 || code == 204

  companion object {
    private const val PATH_INIT = "account_access/phone_verification"
    private const val PATH_ADD_PHONE = "account_access/phone_verification/add_phone_number"
    private const val PATH_RESEND = "account_access/phone_verification/resend_otp"
    private const val PATH_VERIFY = "account_access/phone_verification/otp/verify"
  }
}
