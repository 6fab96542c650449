package com.telmedor.foundation.login.model

import com.telmedor.foundation.network.HttpFailures
import com.telmedor.foundation.network.isUnexpected

/**
 * Factory for Persona verification failures.
 *
 * Prefer this over constructing [PersonaThrowable] or [PersonaSloThrowable] directly.
 * It classifies the failure kind with [HttpFailures] and returns the SLO throwable only
 * when the kind is unexpected; everything else returns a plain [PersonaThrowable].
 *
 * @see HttpFailures
 */
object PersonaFailures {

    /**
     * Constructs a [PersonaThrowable] or [PersonaSloThrowable], putting the classified
     * failure kind into the debug info under "http.failure.kind".
     *
     * @param message Human-readable error message.
     * @param responseCode HTTP response code, or null when no response was received.
     * @param json Raw JSON error body where applicable.
     * @param cause Originating exception, passed to [HttpFailures.classify].
     * @param isDataMismatch True when the error is a Persona ID mismatch requiring special handling.
     */
    fun from(
        message: String?,
        responseCode: Int? = null,
        json: String = "",
        cause: Throwable? = null,
        isDataMismatch: Boolean = false
    ): PersonaThrowable {
        // A null responseCode is classified as 0, but the throwable still stores the original
        // null.
        val kind = HttpFailures.classify(responseCode ?: 0, cause)
        // Added on both branches, so every throwable built here carries the classified kind name.
        val debugInfo = mapOf<String, Any>("http.failure.kind" to kind.name)
        return if (kind.isUnexpected) {
            // Only unexpected kinds get the SloBreachInfo subtype, so callers can tell the two
            // apart with an is-check.
            PersonaSloThrowable(
                message = message,
                responseCode = responseCode,
                json = json,
                error = cause,
                isDataMismatch = isDataMismatch,
                debugInfo = debugInfo
            )
        } else {
            // Explicit false keeps expected failures out of SLO error-budget tracking.
            PersonaThrowable(
                message = message,
                responseCode = responseCode,
                json = json,
                error = cause,
                isDataMismatch = isDataMismatch,
                isUnexpectedError = false,
                debugInfo = debugInfo
            )
        }
    }

    /**
     * Returns [throwable] unchanged when it is already a [PersonaThrowable] (including
     * [PersonaSloThrowable]). Otherwise wraps it via [from], with the throwable supplied as cause.
     */
    fun wrapIfGeneric(throwable: Throwable, responseCode: Int? = null): PersonaThrowable =
        throwable as? PersonaThrowable ?: from(
            message = throwable.message,
            responseCode = responseCode,
            cause = throwable
        )
}
