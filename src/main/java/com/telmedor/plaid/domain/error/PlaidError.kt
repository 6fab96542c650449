package com.telmedor.plaid.domain.error

import com.telmedor.foundation.network.GraphQLFailures
import com.telmedor.foundation.network.isUnexpected
import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * Base error class for Plaid related operations.
 *
 * This class extends [com.telmedor.foundation.observability.logging.ResponseThrowable]
 * and provides specific error handling for Plaid integration operations.
 */
open class PlaidError(
    message: String? = DEFAULT_MESSAGE,
    cause: Throwable? = null,
    responseCode: Int? = null,
    isUnexpectedError: Boolean = true,
    debugInfo: Map<String, Any> = emptyMap(),
) : ResponseThrowable(
    message = message,
    cause = cause,
    isUnexpectedError = isUnexpectedError,
    responseCode = responseCode,
    debugInfo = debugInfo,
) {
    companion object {
        const val DEFAULT_MESSAGE = "An unexpected Plaid error occurred"

        const val LINK_SUCCESS_NO_ACCOUNT = "Plaid Link successfully but with no account returned"
        const val STEP_UP_DATA_LOST = "Step-up completed but Plaid data was lost"
        const val GET_PLAID_CONFIG_FAILURE = "Something went wrong when fetching the paymentMethodPlaidConfig"
        const val UPSERT_PAYMENT_METHOD_FAILURE = "Something went wrong when upserting the plaid payment method"
        const val UPSERT_NULL_DATA_FAILURE = "Something went wrong, upserting the plaid payment method success with null data"

        /**
         * Classify a raw failure into the right [PlaidError] subclass.
         *
         *  - Failures classified as unexpected → [PlaidSloError].
         *  - anything else → plain [PlaidError] marked as an expected error.
         *
         * The cause's message is used when present; otherwise the passed [fallbackMessage] is used.
         */
        fun classify(
            cause: Throwable?,
            responseCode: Int? = null,
            fallbackMessage: String? = null,
        ): PlaidError {
            // An explicit responseCode overrides the status extracted from the cause. Both can be
            // null, and the result then has no response code.
            val status = responseCode ?: GraphQLFailures.extractHttpStatusCode(cause)
            val extensionCode = GraphQLFailures.extractExtensionCode(cause)
            val kind = GraphQLFailures.classify(httpStatusCode = status, extensionCode = extensionCode, cause = cause)
            val debugInfo = GraphQLFailures.debugInfo(kind, extensionCode)
            // The message is passed explicitly, so DEFAULT_MESSAGE never applies here. With no
            // cause message and no fallback, the error message is null.
            val message = cause?.message ?: fallbackMessage
            // Unexpected failure kinds become PlaidSloError, which reports an SLO breach. All
            // other kinds stay a plain PlaidError with isUnexpectedError set to false.
            return if (kind.isUnexpected()) {
                PlaidSloError(message = message, cause = cause, responseCode = status, debugInfo = debugInfo)
            } else {
                PlaidError(message = message, cause = cause, responseCode = status, isUnexpectedError = false, debugInfo = debugInfo)
            }
        }
    }
}
