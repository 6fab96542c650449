package com.telmedor.foundation.login.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * A custom throwable for handling login-related errors.
 *
 * This class extends [ResponseThrowable] to provide additional details specific to login operations.
 * Set `isUnexpectedError` to true for genuine service problems (e.g., a 5xx server error) so that the
 * error is tracked against the relevant Service Level Objective error budget.
 * Leave `isUnexpectedError` false for expected/user-facing failures such as invalid credentials.
 *
 * @param message Human-readable error message describing the failure.
 * @param responseCode Standard HTTP response code (defaults to 400).
 * @param json Raw response body or error details, for diagnostics.
 * @param title Title to display for the error.
 * @param error Original throwable that caused this error, if any.
 * @param isUnexpectedError Whether this error represents an unexpected system-level failure,
 *   such as an HTTP 5xx response, that should be tracked against the relevant SLO.
 *   Defaults to true. Leave as true for cases that reflect service problems.
 *   Expected user-facing failures (e.g., invalid credentials) should not be tracked.
 * @param debugInfo Additional debug information callers can supply.
 */
open class LoginThrowable(
    message: String?,
    responseCode: Int = 400,
    // when repository returns an error string -> json.
    json: String = "",
    val title: String = GENERIC_ERROR_TITLE,
    error: Throwable? = null,
    isUnexpectedError: Boolean = true,
    debugInfo: Map<String, Any> = emptyMap()
) : ResponseThrowable(
    message = message,
    cause = error,
    responseCode = responseCode,
    body = json,
    isUnexpectedError = isUnexpectedError,
    debugInfo = debugInfo
) {

    /**
     * Only narrows the parent's decision. 502 and 401 are never reported, and anything the parent
     * suppresses stays suppressed.
     */
    override fun shouldNotify(): Boolean {
        return when {
            // Checked first so a veto from the parent always wins over the status checks below.
            !super.shouldNotify() -> false
            responseCode == 502 -> false // 502 Bad Gateway
            // A 401 is not reported here; isSecurityError lets callers handle it separately.
            responseCode == 401 -> false // 401 Unauthorized/security error
            else -> true
        }
    }

    /**
     * Indicates whether this error is a security-related error.
     *
     * @return true if the error is a security error (401 Unauthorized), false otherwise
     */
    fun isSecurityError(): Boolean = responseCode == 401

    companion object {
        /**
         * Joins the step after the generic parse message with a space. For example, step "role"
         * gives "No valid response was received role".
         */
        fun createMessage(step: String): String {
            return "$GENERIC_PARSE_ERROR $step"
        }
    }
}
