/*
 * Wraps pay tracker fetch failures as a ResponseThrowable and uses GraphQLFailures to decide
 * whether each one counts as unexpected. The one-argument classify takes the message and HTTP
 * status from a raw cause and passes them to the three-argument classify. That overload extracts
 * the GraphQL extension code, classifies the status and code into a category, and builds debug
 * info from both. It returns a PayTrackerSloThrowable for unexpected categories and a plain
 * PayTrackerThrowable otherwise.
 */
package com.telmedor.money.pay.tracker.model

import com.telmedor.foundation.network.GraphQLFailures
import com.telmedor.foundation.network.isUnexpected
import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * Expected failure in the pay tracker flow. Defaults [isUnexpectedError] to false.
 * Use [PayTrackerSloThrowable] for unexpected failures.
 */
open class PayTrackerThrowable(
    message: String? = null,
    cause: Throwable? = null,
    responseCode: Int? = null,
    isUnexpectedError: Boolean = false,
    debugInfo: Map<String, Any?> = emptyMap(),
) : ResponseThrowable(
    message = message,
    cause = cause,
    isUnexpectedError = isUnexpectedError,
    responseCode = responseCode,
    debugInfo = debugInfo
) {
    companion object {
        /**
         * Fixed failure messages, one for each kind of fetch.
         */
        const val FEATURED_PAYCHECK_FAILURE: String = "Failed to fetch featured paycheck"
        const val UPCOMING_PAYCHECKS_FAILURE: String = "Failed to fetch upcoming paychecks"
        const val PAYCHECK_DETAILS_FAILURE: String = "Failed to fetch paycheck tracker details"

        /**
         * Builds a pay-tracker throwable from a raw cause — extracts HTTP status +
         * GraphQL extension code from [cause], classifies, and picks the right subclass
         * (SLO vs recoverable).
         */
        fun classify(cause: Throwable): PayTrackerThrowable {
            return classify(
                message = cause.message,
                responseCode = GraphQLFailures.extractHttpStatusCode(cause),
                cause = cause,
            )
        }

        /**
         * Takes message and responseCode separately, so they need not come from cause; cause is
         * still the only source of the extension code.
         */
        fun classify(
            message: String?,
            responseCode: Int?,
            cause: Throwable? = null,
        ): PayTrackerThrowable {
            val extensionCode = GraphQLFailures.extractExtensionCode(cause)
            val category = GraphQLFailures.classify(
                httpStatusCode = responseCode,
                extensionCode = extensionCode,
                cause = cause,
            )
            val debugInfo = GraphQLFailures.debugInfo(category, extensionCode)
            return if (category.isUnexpected()) {
                PayTrackerSloThrowable(message, cause, responseCode, debugInfo)
            } else {
                PayTrackerThrowable(message, cause, responseCode, isUnexpectedError = false, debugInfo = debugInfo)
            }
        }
    }
}
