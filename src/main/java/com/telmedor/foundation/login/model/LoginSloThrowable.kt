package com.telmedor.foundation.login.model

import com.telmedor.foundation.observability.logging.SloBreachInfo

/**
 * A LoginThrowable that is also a [SloBreachInfo], signaling that this error
 * should be tracked against the Service Level Objective error budget.
 *
 * Construct one when a login failure is a genuine service problem — typically
 * a 5xx system-level error — rather than an expected/user-facing error such
 * as invalid credentials.
 *
 * @param message Human-readable error message describing the failure.
 * @param responseCode HTTP response code, if available.
 * @param json Raw response body or error details, for diagnostics.
 * @param title Title to display for the error.
 * @param error Original throwable that caused this error, if any.
 * @param debugInfo Additional debug information callers can supply.
 */
class LoginSloThrowable(
    message: String?,
    responseCode: Int = 400,
    // when repository returns an error string -> json.
    json: String = "",
    title: String = GENERIC_ERROR_TITLE,
    error: Throwable? = null,
    debugInfo: Map<String, Any> = emptyMap()
) : LoginThrowable(message, responseCode, json, title, error, isUnexpectedError = true, debugInfo = debugInfo), SloBreachInfo
