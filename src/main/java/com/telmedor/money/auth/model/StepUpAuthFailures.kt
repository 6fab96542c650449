package com.telmedor.money.auth.model

import com.telmedor.foundation.network.HttpFailureKind
import com.telmedor.foundation.network.HttpFailures
import com.telmedor.foundation.network.isUnexpected

/**
 * Factory for step-up [StepUpThrowable]s.
 *
 * It stamps the classified [HttpFailureKind] under the `http.failure.kind` attribute.
 * An unexpected failure is typed as a distinct [StepUpSloThrowable]; every other kind
 * stays a generic [StepUpThrowable].
 */
object StepUpAuthFailures {

    /**
     * Builds the throwable for a failure.
     *
     * @param message Human-readable description of what failed.
     * @param responseCode HTTP response code, if any.
     * @param body Raw error body, if any.
     * @param cause Underlying failure cause.
     */
    fun from(
        message: String?,
        responseCode: Int? = null,
        body: String? = null,
        cause: Throwable? = null,
    ): StepUpThrowable {
        // A null response code is classified as 0, while the thrown error still stores the
        // original null.
        val failure = HttpFailures.classify(responseCode ?: 0, cause)
        val attrs = mapOf("http.failure.kind" to failure.name)
        // Only unexpected kinds become StepUpSloThrowable. Both branches carry the same attributes
        // map, so callers can read the kind from either.
        return if (failure.isUnexpected) {
            StepUpSloThrowable(
                message = message,
                responseCode = responseCode,
                body = body,
                error = cause,
                debugInfo = attrs,
            )
        } else {
            StepUpThrowable(
                message = message,
                responseCode = responseCode,
                error = cause,
                body = body,
                false,
                debugInfo = attrs,
            )
        }
    }

    /**
     * Returns an existing [StepUpThrowable] (including its subclasses) untouched, while
     * anything else is wrapped, and thus classified, through [from].
     */
    fun wrapIfGeneric(throwable: Throwable, responseCode: Int? = null): StepUpThrowable =
        throwable as? StepUpThrowable
            ?: from(
                message = throwable.message,
                responseCode = responseCode,
                cause = throwable,
            )
}
