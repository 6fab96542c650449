package com.telmedor.foundation.prove.model

import java.io.IOException

/**
 * Pure mapping layer between [response codes][responseCode]/[cause]s and [ProveError] sealed types.
 *
 * Contract:
 *  - 5xx                                  → [ProveError.ProveServiceUnavailable] (measured by SLO)
 *  - 422 on `/verify`                     → [ProveError.InvalidOtp]
 *  - 429                                  → [ProveError.RateLimited]
 *  - Any other response code              → [ProveError.Unknown] (SLO-countable)
 *  - No response code and [IOException]   → [ProveError.NetworkError] (network, NOT the provider)
 *  - No response code, any other cause    → [ProveError.Unknown] (SLO-countable)
 */
internal object ProveFailures {

  /**
   * Only OTP_VERIFY changes the outcome. A 422 from any other endpoint becomes Unknown.
   */
  enum class Endpoint { INIT, OTP_VERIFY, ADD_PHONE, RESEND }

  /**
   * The range is inclusive, so 599 counts as a server error and 600 falls to Unknown.
   */
  private val SERVER_ERROR_RANGE = 500..599
  private const val STATUS_UNPROCESSABLE_ENTITY = 422
  private const val STATUS_TOO_MANY_REQUESTS = 429

  /**
   * [serverMessage] carries the parsed body `error` string from the backend. Without a response
   * code, a missing [serverMessage] falls back to [cause]'s message.
   */
  fun classify(
    endpoint: Endpoint,
    responseCode: Int?,
    cause: Throwable? = null,
    serverMessage: String? = null,
  ): ProveError {
    // A response code of 0 is treated as no response at all.
    if (responseCode != null && responseCode != 0) {
      // The status checks do not overlap. 422 only counts together with the endpoint.
      return when {
        // Unlike RateLimited and InvalidOtp, this keeps the cause and counts toward the SLO.
        responseCode in SERVER_ERROR_RANGE -> ProveError.ProveServiceUnavailable(
          message = serverMessage,
          responseCode = responseCode,
          cause = cause,
        )
        responseCode == STATUS_TOO_MANY_REQUESTS -> ProveError.RateLimited(
          message = serverMessage,
          responseCode = responseCode,
        )
        responseCode == STATUS_UNPROCESSABLE_ENTITY && endpoint == Endpoint.OTP_VERIFY -> ProveError.InvalidOtp(
          message = serverMessage,
          responseCode = responseCode,
        )
        else -> ProveError.Unknown(
          message = serverMessage,
          responseCode = responseCode,
          cause = cause,
        )
      }
    }
    // This covers a null or 0 code. With a null cause and no serverMessage, the result is Unknown
    // with a null message.
    return when {
      cause is IOException -> ProveError.NetworkError(
        message = serverMessage ?: cause.message,
        cause = cause,
      )
      else -> ProveError.Unknown(
        message = serverMessage ?: cause?.message,
        cause = cause,
      )
    }
  }
}
