/*
 * Error carrying a message, response code and optional cause, passed unchanged to
 * ResponseThrowable.
 */
package com.telmedor.cxsupport.hoop

import com.telmedor.foundation.observability.logging.ResponseThrowable

class SupportHoopError(message: String, responseCode: Int, cause: Throwable? = null) : ResponseThrowable(
    message = message,
    responseCode = responseCode,
    cause = cause,
)
