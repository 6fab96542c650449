/*
 * Defines the step-up error type over ResponseThrowable and a factory that turns a GraphQL failure
 * into one. classifyGraphQL first returns connectivity and authentication failures as expected
 * errors. Otherwise it gets the status code, extension code, channel and debug info from
 * GraphQLFailures. It then builds a StepUpSloThrowable for unexpected channels and an expected
 * StepUpThrowable for the rest.
 */
package com.telmedor.money.auth.model

import com.telmedor.foundation.network.ConnectivityThrowable
import com.telmedor.foundation.network.GraphQLFailures
import com.telmedor.foundation.network.UnauthenticatedThrowable
import com.telmedor.foundation.network.isUnexpected
import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * Throwable for step-up failures, built on [ResponseThrowable].
 */
open class StepUpThrowable(
  message: String?,
  responseCode: Int? = null,
  error: Throwable? = null,
  body: String? = null,
  isUnexpectedError: Boolean = true,
  debugInfo: Map<String, Any> = emptyMap(),
) : ResponseThrowable(
    message = message,
    cause = error,
    isUnexpectedError = isUnexpectedError,
    responseCode = responseCode,
    body = body,
    debugInfo = debugInfo,
) {
  companion object {
    /**
     * Classifies a step-up GraphQL failure.
     *
     * Connectivity and authentication failures are wrapped as expected errors. Any other failure is
     * classified using the supplied [responseCode] when available, or the code from
     * [GraphQLFailures.extractHttpStatusCode] otherwise.
     */
    fun classifyGraphQL(
        cause: Throwable?,
        responseCode: Int? = null,
        fallbackMessage: String? = null,
    ): StepUpThrowable {
        // This early return carries no responseCode or debugInfo, even when the caller passed a
        // responseCode.
        if (cause is ConnectivityThrowable || cause is UnauthenticatedThrowable) {
            return StepUpThrowable(
                message = cause.message ?: fallbackMessage,
                error = cause,
                isUnexpectedError = false,
            )
        }

        // A caller-supplied code takes priority; for example, with responseCode 503 the value 503
        // is used, whatever code the cause holds.
        val statusCode = responseCode ?: GraphQLFailures.extractHttpStatusCode(cause)
        val extensionCode = GraphQLFailures.extractExtensionCode(cause)
        val graphQLChannel = GraphQLFailures.classify(
            httpStatusCode = statusCode,
            extensionCode = extensionCode,
            cause = cause,
        )
        val debugInfo = GraphQLFailures.debugInfo(
            kind = graphQLChannel,
            extensionCode = extensionCode,
        )
        // Both branches take the cause's message, else fallbackMessage; a null cause with no
        // fallback gives a null message.
        return if (graphQLChannel.isUnexpected()) {
            StepUpSloThrowable(
                message = cause?.message ?: fallbackMessage,
                responseCode = statusCode,
                error = cause,
                debugInfo = debugInfo,
            )
        } else {
            StepUpThrowable(
                message = cause?.message ?: fallbackMessage,
                responseCode = statusCode,
                error = cause,
                isUnexpectedError = false,
                debugInfo = debugInfo,
            )
        }
    }
  }
}
