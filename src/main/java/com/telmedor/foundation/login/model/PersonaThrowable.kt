package com.telmedor.foundation.login.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * Raw Persona throwable carrying HTTP/SDK-error detail for diagnostics.
 *
 * Prefer [PersonaFailures.from] or [PersonaFailures.wrapIfGeneric] over constructing
 * this directly — the factory classifies the failure and returns the SLO variant
 * ([PersonaSloThrowable]) only for unexpected failures.
 *
 * @param message Human-readable error message describing the Persona failure.
 * @param responseCode HTTP response code, or null when no response was received.
 * @param json Raw JSON error body for diagnostics.
 * @param title Title to display for the error.
 * @param error Original throwable that caused this error, if any.
 * @param isDataMismatch True when the Persona ID does not match the stored application ID.
 * @param isUnexpectedError Whether this represents an unexpected system-level failure
 *   tracked against the SLO budget.
 * @param debugInfo Additional debug information supplied by the caller.
 */
open class PersonaThrowable(
    message: String?,
    responseCode: Int? = null,
    json: String = "",
    val title: String = GENERIC_ERROR_TITLE,
    error: Throwable? = null,
    val isDataMismatch: Boolean = false,
    isUnexpectedError: Boolean = false,
    debugInfo: Map<String, Any> = emptyMap()
) : ResponseThrowable(
    message = message,
    responseCode = responseCode,
    body = json,
    cause = error,
    isUnexpectedError = isUnexpectedError,
    debugInfo = debugInfo
)
