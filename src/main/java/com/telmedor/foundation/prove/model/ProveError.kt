/*
 * Defines every failure the phone verification flow can report, each a ResponseThrowable carrying
 * an optional message, HTTP response code and cause. Only ProveServiceUnavailable, Unknown and
 * InvalidResponse set isUnexpectedError to true and implement SloBreachInfo; the other three keep
 * the default false. ProveFailures.classify builds all of them except InvalidResponse, and
 * userMessage maps each one to user-facing copy.
 */
package com.telmedor.foundation.prove.model

import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.foundation.observability.logging.SloBreachInfo

/**
 * Sealed, so a when over its subclasses, as in userMessage, must cover every case;
 * isUnexpectedError defaults to false, so expected outcomes need not pass it.
 */
sealed class ProveError(
  message: String? = null,
  responseCode: Int? = null,
  cause: Throwable? = null,
  isUnexpectedError: Boolean = false,
) : ResponseThrowable(
  message = message,
  cause = cause,
  isUnexpectedError = isUnexpectedError,
  responseCode = responseCode,
) {
  /**
   * classify builds this only for a 422 from the OTP_VERIFY endpoint, and it takes no cause.
   */
  class InvalidOtp(
    message: String? = null,
    responseCode: Int? = null,
  ) : ProveError(
    message = message,
    responseCode = responseCode,
  )

  /**
   * classify builds this for any 429 on any endpoint; it has no cause parameter, so any throwable
   * given to classify is dropped.
   */
  class RateLimited(
    message: String? = null,
    responseCode: Int? = null,
  ) : ProveError(
    message = message,
    responseCode = responseCode,
  )

  /** Countable for SLO burn-rate alerting. */
  class ProveServiceUnavailable(
    message: String? = null,
    responseCode: Int? = null,
    cause: Throwable? = null,
  ) : ProveError(
    message = message,
    responseCode = responseCode,
    cause = cause,
    isUnexpectedError = true,
  ), SloBreachInfo

  /** Classified IOException. NOT countable for SLO. */
  class NetworkError(
    message: String? = null,
    cause: Throwable? = null,
  ) : ProveError(
    message = message,
    cause = cause,
  )

  /** Shows "generic" copy to the user. Countable for SLO burn-rate alerting. */
  class Unknown(
    message: String? = null,
    responseCode: Int? = null,
    cause: Throwable? = null,
  ) : ProveError(
    message = message,
    responseCode = responseCode,
    cause = cause,
    isUnexpectedError = true,
  ), SloBreachInfo

  /** Server contract violation. Countable for SLO. */
  class InvalidResponse(
    message: String? = null,
    responseCode: Int? = null,
  ) : ProveError(
    message = message,
    responseCode = responseCode,
    isUnexpectedError = true,
  ), SloBreachInfo
}
