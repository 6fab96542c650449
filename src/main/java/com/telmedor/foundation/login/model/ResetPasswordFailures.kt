package com.telmedor.foundation.login.model

import com.telmedor.foundation.network.HttpFailures
import com.telmedor.foundation.network.isUnexpected

/**
 * Factory for ResetPassword failures.
 *
 * Prefer this over constructing [ResetPasswordThrowable] or [ResetPasswordSloThrowable]
 * directly — the factory classifies the failure kind with [HttpFailures] and returns
 * the SLO variant only for unexpected failures.
 *
 * @see HttpFailures
 */
object ResetPasswordFailures {

    /**
     * Constructs a [ResetPasswordThrowable] or [ResetPasswordSloThrowable], putting the
     * classified failure kind into the debug info under "http.failure.kind".
     *
     * @param message Human-readable error message.
     * @param responseCode HTTP response code, or null when no response was received.
     * @param json Raw JSON error body or diagnostic string.
     * @param cause Originating exception, passed to [HttpFailures.classify].
     * @param title Title to display for the error.
     */
    fun from(
        message: String?,
        responseCode: Int? = null,
        json: String = "",
        cause: Throwable? = null,
        title: String = GENERIC_ERROR_TITLE
    ): ResetPasswordThrowable {
        // Null responseCode is treated as 0 for classification only. The throwable keeps the null.
        val kind = HttpFailures.classify(responseCode ?: 0, cause)
        // The kind name goes into debugInfo on both branches for diagnostics.
        val debugInfo = mapOf<String, Any>("http.failure.kind" to kind.name)
        // Only unexpected kinds produce ResetPasswordSloThrowable, which carries SloBreachInfo.
        // Title and cause are forwarded the same way on both branches.
        return if (kind.isUnexpected) {
            ResetPasswordSloThrowable(
                message = message,
                responseCode = responseCode,
                json = json,
                title = title,
                error = cause,
                debugInfo = debugInfo
            )
        } else {
            // Marked false explicitly so expected reset failures never count against the SLO
            // budget.
            ResetPasswordThrowable(
                message = message,
                responseCode = responseCode,
                json = json,
                title = title,
                error = cause,
                isUnexpectedError = false,
                debugInfo = debugInfo
            )
        }
    }

    /**
     * Returns [throwable] unchanged when it is already a [ResetPasswordThrowable]
     * (including [ResetPasswordSloThrowable]). Otherwise wraps it via [from], with
     * [throwable] supplied as cause.
     */
    fun wrapIfGeneric(throwable: Throwable, responseCode: Int? = null): ResetPasswordThrowable =
        throwable as? ResetPasswordThrowable ?: from(
            message = throwable.message,
            responseCode = responseCode,
            cause = throwable
        )
}
