package com.telmedor.foundation.login.model

import com.telmedor.foundation.observability.logging.SloBreachInfo

/**
 * Use this exception for authentication failures that are unexpected.
 */
class AuthSloThrowable(
    message: String?,
    responseCode: Int = 400,
    json: String = "",
    title: String = "An unexpected error occurred",
    error: Throwable? = null,
    debugInfo: Map<String, Any?> = mapOf(),
) : AuthThrowable(
    message = message,
    responseCode = responseCode,
    json = json,
    title = title,
    error = error,
    isUnexpectedError = true,
    debugInfo = debugInfo,
),
    SloBreachInfo
