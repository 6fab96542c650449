package com.telmedor.foundation.login.model

import com.telmedor.foundation.observability.logging.SloBreachInfo

/**
 * A [ResetPasswordThrowable] that is also a [SloBreachInfo], signaling that this error
 * should be tracked against the Service Level Objective error budget.
 *
 * Construct one when the failure is a genuine service problem — typically a 5xx status —
 * rather than an expected/user-facing error.
 */
class ResetPasswordSloThrowable(
    message: String?,
    responseCode: Int? = null,
    json: String = "",
    title: String = GENERIC_ERROR_TITLE,
    error: Throwable? = null,
    debugInfo: Map<String, Any> = emptyMap()
) : ResetPasswordThrowable(
    message = message,
    responseCode = responseCode,
    json = json,
    title = title,
    error = error,
    isUnexpectedError = true,
    debugInfo = debugInfo
),
    SloBreachInfo
