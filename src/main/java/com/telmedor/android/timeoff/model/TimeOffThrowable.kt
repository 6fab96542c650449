/*
 * Defines the Time Off error type built on ResponseThrowable, plus a factory that turns any
 * failure into it. classify reads the HTTP status and extension code from the cause and lets
 * GraphQLFailures pick a failure kind. It returns the SLO subclass only when that kind is
 * unexpected. The companion also holds fixed failure messages.
 */
package com.telmedor.android.timeoff.model

import com.telmedor.foundation.network.GraphQLFailures
import com.telmedor.foundation.network.isUnexpected
import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * A null message becomes a generic Time Off text, so the parent always receives a non-null
 * message.
 */
open class TimeOffThrowable(
    responseCode: Int? = null,
    message: String?,
    cause: Throwable? = null,
    isUnexpectedError: Boolean = false,
    debugInfo: Map<String, Any?> = emptyMap(),
) : ResponseThrowable(
    message = message ?: "Something went wrong in Time Off",
    cause = cause,
    responseCode = responseCode,
    debugInfo = debugInfo,
    isUnexpectedError = isUnexpectedError
) {
    companion object {
        const val ENROLLED_POLICIES_FAILURE: String =
            "Unable to request time off enrolled policies"
        const val SUBMIT_REQUEST_FAILURE: String =
            "An error occurred while saving the time off request"
        const val DELETE_REQUEST_FAILURE: String =
            "An error occurred while deleting the time off request"

        /**
         * The message is taken from the cause first and then from fallbackMessage. For example, a
         * cause with no message plus SUBMIT_REQUEST_FAILURE yields that constant, and if both are
         * null the generic text is used.
         */
        fun classify(
            cause: Throwable?,
            fallbackMessage: String? = null,
        ): TimeOffThrowable {
            val httpStatus = GraphQLFailures.extractHttpStatusCode(cause)
            val extCode = GraphQLFailures.extractExtensionCode(cause)
            val kind = GraphQLFailures.classify(httpStatus, extCode, cause = cause)
            // Both returned types carry this debugInfo and the extracted HTTP status.
            val debugInfo = GraphQLFailures.debugInfo(kind, extCode)
            val message = cause?.message ?: fallbackMessage
            // Unexpected failures count against the SLO
            return if (kind.isUnexpected()) {
                TimeOffSloThrowable(message, cause, httpStatus, debugInfo)
            } else {
                // Expected failures keep the base type with isUnexpectedError false.
                TimeOffThrowable(httpStatus, message, cause, isUnexpectedError = false, debugInfo = debugInfo)
            }
        }
    }
}
