/*
 * Defines the retirement failure type and the one place where raw failures are classified.
 * classify works out an HTTP status, a GraphQL extension code and a failure kind from the cause.
 * From these it builds the message and debug info, and returns the SLO subtype only when the kind
 * is unexpected.
 */
package com.telmedor.retirement.model

import com.telmedor.foundation.network.GraphQLFailures
import com.telmedor.foundation.network.isUnexpected
import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * A null message is replaced with a generic text, so the parent always gets a non-null message.
 */
open class RetirementThrowable(
    message: String?,
    responseCode: Int? = null,
    cause: Throwable? = null,
    isUnexpectedError: Boolean = false,
    debugInfo: Map<String, Any> = emptyMap(),
) : ResponseThrowable(
        message = message ?: "Something went wrong in Retirement",
        cause = cause,
        isUnexpectedError = isUnexpectedError,
        responseCode = responseCode,
        debugInfo = debugInfo,
    ) {
    companion object {
        fun classify(
            responseCode: Int? = null,
            cause: Throwable? = null,
            fallbackMessage: String? = null,
        ): RetirementThrowable {
            // An explicit responseCode takes precedence. Only without one is the status read from
            // the cause.
            val statusCode = responseCode ?: GraphQLFailures.extractHttpStatusCode(cause)
            val extensionCode = GraphQLFailures.extractExtensionCode(cause)
            val failureKind = GraphQLFailures.classify(
                httpStatusCode = statusCode,
                extensionCode = extensionCode,
                cause = cause,
            )
            // The message of the cause beats fallbackMessage. With neither, the constructor's
            // default text is used.
            val message = cause?.message ?: fallbackMessage
            val debugInfo = GraphQLFailures.debugInfo(failureKind, extensionCode)
            // Unexpected kinds become RetirementSloThrowable. All others stay a plain
            // RetirementThrowable with isUnexpectedError left false.
            return if (failureKind.isUnexpected()) {
                RetirementSloThrowable(
                    message = message,
                    cause = cause,
                    responseCode = statusCode,
                    debugInfo = debugInfo,
                )
            } else {
                RetirementThrowable(
                    message = message,
                    responseCode = statusCode,
                    cause = cause,
                    debugInfo = debugInfo,
                )
            }
        }
    }
}
