/*
 * Error type for paycheck-splitter failures: a ResponseThrowable carrying a message, cause,
 * response code, unexpected flag and debug info, plus fixed message strings and a factory. The
 * factory takes the extension code from the cause and passes it with the HTTP status to
 * GraphQLFailures. It then returns the SLO-failure subclass for unexpected kinds and a plain error
 * for all others.
 */
package com.telmedor.paychecksplitter.model

import com.telmedor.foundation.network.GraphQLFailures
import com.telmedor.foundation.network.isUnexpected
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.paychecksplitter.error.PaycheckSplitterSloFailure

/**
 * Open so that PaycheckSplitterSloFailure can extend it; every argument has a default, so a bare
 * instance has no message, cause, code or debug info.
 */
open class PaycheckSplitterError(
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
    debugInfo = debugInfo,
) {
    companion object {
        const val UNSUPPORTED_ACCOUNT_TYPE = "Unsupported account type"
        const val CREATE_MANUAL_ENTRY_FAILURE = "Failed to create manual entry account"
        const val UPDATE_SPLIT_BY_AMOUNT_FAILURE = "Failed to update paycheck split by amount"
        const val UPDATE_SPLIT_BY_PERCENT_FAILURE = "Failed to update paycheck split by percent"
        const val CREATE_MEMBER_PAYMENT_METHOD_FAILURE = "Failed to create member payment method"
        const val GET_ACCOUNTS_FAILURE = "Failed to fetch bank accounts"
        const val GET_ACCOUNTS_AND_OFFERINGS_FAILURE = "Failed to fetch bank accounts and offerings"
        const val UPDATE_DISTRIBUTION_FAILURE = "Failed to update paycheck distribution"

        /**
         * Builds the right [PaycheckSplitterError] (or [PaycheckSplitterSloFailure]) for
         * a paycheck-splitter mutation/query failure, with the classified failure in `debugInfo`.
         */
        fun classify(
            message: String?,
            responseCode: Int?,
            cause: Throwable? = null,
        ): PaycheckSplitterError {
            val errorCode = GraphQLFailures.extractExtensionCode(cause)
            val failureKind = GraphQLFailures.classify(httpStatusCode = responseCode, extensionCode = errorCode, cause = cause)
            // Both branches below get this same map, so either error type carries the classified
            // kind and code.
            val debugInfo = GraphQLFailures.debugInfo(failureKind, errorCode)

            // This test alone picks the returned subtype, so callers that need the SLO variant can
            // check its type.
            return if (failureKind.isUnexpected()) {
                PaycheckSplitterSloFailure(message, cause, responseCode, debugInfo)
            } else {
                // The plain branch passes isUnexpectedError as false, matching a kind that
                // classified as expected.
                PaycheckSplitterError(message, cause, responseCode, false, debugInfo)
            }
        }
    }
}
