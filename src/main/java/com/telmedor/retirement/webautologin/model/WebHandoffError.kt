package com.telmedor.retirement.webautologin.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * Mint failure carrying the HTTP status and response body.
 */
class WebHandoffError(
  message: String,
  responseCode: Int? = null,
  cause: Throwable? = null,
  body: String? = null,
) : ResponseThrowable(message = message, responseCode = responseCode, cause = cause, body = body)
