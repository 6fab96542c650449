/*
 * Defines the profile error type and turns any failure into it. classify sends connectivity and
 * authentication failures straight to a plain, expected error. Otherwise it attaches the response
 * code and passes the cause to GraphQLFailures.from, whose SLO factory builds ProfileSloThrowable.
 * Any other result is rebuilt as an expected ProfileThrowable.
 */
package com.telmedor.profile.model

import com.telmedor.foundation.network.ConnectivityThrowable
import com.telmedor.foundation.network.GraphQLFailures
import com.telmedor.foundation.network.UnauthenticatedThrowable
import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * A null message becomes the generic profile-fetch text, so the base class always receives one.
 */
open class ProfileThrowable(
    responseCode: Int? = null,
    message: String?,
    cause: Throwable? = null,
    isUnexpectedError: Boolean = false,
    debugInfo: Map<String, Any?> = emptyMap(),
) : ResponseThrowable(
    message = message ?: "Something went wrong fetching profile information",
    cause = cause,
    responseCode = responseCode,
    isUnexpectedError = isUnexpectedError,
    debugInfo = debugInfo,
) {
    companion object {
        /**
         * Classifies a throwable into a [ProfileThrowable].
         *
         * @param cause the failure to classify
         * @param responseCode response code of the failed request, if any
         * @param fallbackMessage message used when the cause has none
         */
        @Suppress("ReturnCount")
        fun classify(
            cause: Throwable?,
            responseCode: Int? = null,
            fallbackMessage: String? = null,
        ): ProfileThrowable {
            // These failures skip GraphQL mapping: the response code is dropped to null, the error
            // counts as expected, and debugInfo records the cause's simple class name.
            if (cause is ConnectivityThrowable || cause is UnauthenticatedThrowable) {
                return ProfileThrowable(
                    message = cause.message ?: fallbackMessage,
                    cause = cause,
                    responseCode = null,
                    isUnexpectedError = false,
                    debugInfo = mapOf("kind" to cause::class.simpleName),
                )
            }

            // Wrap the cause so the provided response code is available for mapping.
            val causeWithCode: Throwable? = if ((responseCode ?: 0) > 0 && cause !is ResponseThrowable) {
                // For example, responseCode 500 with a plain exception wraps it with code 500. A
                // null or zero code, or a cause that already is a ResponseThrowable, leaves the
                // cause unchanged.
                ResponseThrowable(
                    message = cause?.message ?: fallbackMessage,
                    cause = cause,
                    responseCode = responseCode,
                )
            } else {
                cause
            }

            // The SLO factory links the unwrapped original cause rather than causeWithCode, and
            // uses the response code that the mapping produced.
            val graphqlClassified = GraphQLFailures
                .from(
                    message = cause?.message ?: fallbackMessage,
                    cause = causeWithCode,
                    sloThrowableFactory = { message, _, mappedResponseCode, debugInfo ->
                        ProfileSloThrowable(
                            message = message,
                            cause = cause,
                            responseCode = mappedResponseCode,
                            debugInfo = debugInfo,
                        )
                    },
                )

            // Results already of this type, such as those built by the factory, pass through
            // unchanged; anything else keeps its message, code and debugInfo but is marked
            // expected.
            return (graphqlClassified as? ProfileThrowable)
                ?: ProfileThrowable(
                    message = graphqlClassified.message,
                    cause = cause,
                    responseCode = graphqlClassified.responseCode,
                    isUnexpectedError = false,
                    debugInfo = graphqlClassified.debugInfo,
                )
        }
    }
}
