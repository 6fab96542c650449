package com.telmedor.foundation.login.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * Throwable from authentication-specific errors
 */
open class AuthThrowable(
    message: String?,
    responseCode: Int = 400,
    json: String = "",
    val title: String = "An unexpected error occurred",
    error: Throwable? = null,
    isUnexpectedError: Boolean = false,
    debugInfo: Map<String, Any?> = mapOf(),
) : ResponseThrowable(
    message = message,
    cause = error,
    isUnexpectedError = isUnexpectedError,
    responseCode = responseCode,
    body = json,
    debugInfo = debugInfo,
)
