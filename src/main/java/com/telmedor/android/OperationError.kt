/*
 * Error carrying a response code and optional response body, handed to ResponseThrowable along
 * with the wrapped cause; marked unexpected by default.
 */
package com.telmedor.android

import com.telmedor.foundation.observability.logging.ResponseThrowable

class OperationError(
    message: String,
    responseCode: Int,
    response: String? = null,
    error: Throwable? = null,
    isUnexpectedError: Boolean = true
) : ResponseThrowable(
    message = message,
    cause = error,
    isUnexpectedError = isUnexpectedError,
    responseCode = responseCode,
    body = response
)
