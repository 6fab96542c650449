package com.telmedor.foundation.login.model

import com.telmedor.foundation.observability.logging.SloBreachInfo

/**
 * A [PersonaThrowable] that is also a [SloBreachInfo], signaling that this error should
 * be tracked against the Service Level Objective error budget.
 *
 * Construct one when the failure is a genuine service problem — typically a 5xx status —
 * rather than an expected/user-facing error such as an ID mismatch.
 */
class PersonaSloThrowable(
    message: String?,
    responseCode: Int? = null,
    json: String = "",
    title: String = GENERIC_ERROR_TITLE,
    error: Throwable? = null,
    isDataMismatch: Boolean = false,
    debugInfo: Map<String, Any> = emptyMap()
) : PersonaThrowable(
    message = message,
    responseCode = responseCode,
    json = json,
    title = title,
    error = error,
    isDataMismatch = isDataMismatch,
    isUnexpectedError = true,
    debugInfo = debugInfo
),
    SloBreachInfo
