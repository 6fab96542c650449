/*
 * Wraps a failed password-reset response as a ResponseThrowable, passing on the status code, raw
 * JSON body, cause and debug info, and adds a user-facing title with a generic default.
 */
package com.telmedor.foundation.login.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

open class ResetPasswordThrowable(
    message: String?,
    responseCode: Int? = null,
    json: String = "",
    val title: String = "An unexpected error occurred",
    error: Throwable? = null,
    isUnexpectedError: Boolean = false,
    debugInfo: Map<String, Any?> = emptyMap()
) : ResponseThrowable(
    message = message,
    cause = error,
    isUnexpectedError = isUnexpectedError,
    responseCode = responseCode,
    body = json,
    debugInfo = debugInfo
)
