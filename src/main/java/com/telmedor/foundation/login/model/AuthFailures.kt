package com.telmedor.foundation.login.model

import com.telmedor.foundation.network.HttpFailures
import com.telmedor.foundation.network.isUnexpected

/**
 * Factory for [AuthThrowable] and [AuthSloThrowable] instances.
 */
object AuthFailures {

    /**
     * Constructs a [AuthThrowable] or [AuthSloThrowable] based on [HttpFailureKind.isUnexpected] classification.
     */
    fun from(
        message: String?,
        responseCode: Int? = null,
        json: String = "",
        cause: Throwable? = null,
        title: String = "An unexpected error occurred",
    ): AuthThrowable {
        // A missing response code is classified as 0 and also stored as 0, so "no response" and
        // code 0 look the same to callers.
        val kind = HttpFailures.classify(responseCode ?: 0, cause)
        // The failure kind is attached as debug info so logs show how the failure was classified.
        val debugInfo = mapOf("http.failure.kind" to kind.name)
        // Unexpected kinds become AuthSloThrowable, which also carries SloBreachInfo. All other
        // kinds are plain AuthThrowable with isUnexpectedError false.
        return if (kind.isUnexpected) {
            AuthSloThrowable(
                message = message,
                responseCode = responseCode ?: 0,
                json = json,
                title = title,
                error = cause,
                debugInfo = debugInfo,
            )
        } else {
            AuthThrowable(
                message = message,
                responseCode = responseCode ?: 0,
                json = json,
                title = title,
                error = cause,
                isUnexpectedError = false,
                debugInfo = debugInfo,
            )
        }
    }

    /**
     * Returns the original throwable if it is already an [AuthThrowable], otherwise constructs
     * an [AuthThrowable] or [AuthSloThrowable] from the original throwable's message and cause.
     */
    fun wrapIfGeneric(throwable: Throwable, responseCode: Int? = null): AuthThrowable =
        throwable as? AuthThrowable ?: from(
            message = throwable.message,
            responseCode = responseCode,
            cause = throwable,
        )
}
