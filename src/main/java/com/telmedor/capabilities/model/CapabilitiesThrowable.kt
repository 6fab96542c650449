/*
 * Error type for capabilities queries that carries an optional response code and cause, and uses a
 * fixed default message when none is given.
 */
package com.telmedor.capabilities.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

class CapabilitiesThrowable(responseCode: Int?, message: String?, cause: Throwable? = null) :
  ResponseThrowable(
    message = message ?: "Something wrong happened querying the Employer Capabilities",
    cause = cause,
    responseCode = responseCode,
  )
