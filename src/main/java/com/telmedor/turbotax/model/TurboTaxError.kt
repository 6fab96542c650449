/*
 * Error raised for failed TurboTax calls. It forwards the response code, cause, body and message
 * to ResponseThrowable, defaulting to -1 and a generic load-failure message.
 */
package com.telmedor.turbotax.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

class TurboTaxError(
    responseCode: Int = -1,
    cause: Throwable? = null,
    body: String? = null,
    internalFailureReason: String = "Failed to load turbo tax info",
) : ResponseThrowable(
    message = internalFailureReason,
    cause = cause,
    responseCode = responseCode,
    body = body
)
