package com.telmedor.foundation.network

import com.apollographql.apollo.exception.ApolloHttpException
import com.telmedor.foundation.observability.logging.ResponseThrowable
import java.util.NoSuchElementException

/**
 * Utility for classifying and interpreting GraphQL failure scenarios.
 *
 * This utility centralizes failure taxonomy logic and enables consistent SLO metric recording.
 */
@StableApi
object GraphQLFailures {
    /**
     * Key for debug info map that holds the classified failure kind
     */
    @StableApi
    const val DEBUG_KEY_KIND = "graphql.failure.kind"

    /**
     * Key for debug info map that holds the GraphQL error extension code.
     * ONLY present when a GraphQL error has a code extension.
     */
    @StableApi
    const val DEBUG_KEY_EXTENSION_CODE = "graphql.error.code"

    /**
     * Classifies a failure based on various signals.
     *
     * A coroutine cancellation passed as [cause] is rethrown.
     *
     * @param httpStatusCode HTTP status code if available, null otherwise
     * @param extensionCode GraphQL error extension code if present, null otherwise
     * @param hasPartialData true if response contains data alongside errors
     * @param cause the root cause throwable
     * @return the classified failure kind
     */
    @StableApi
    fun classify(
        httpStatusCode: Int? = null,
        extensionCode: String? = null,
        hasPartialData: Boolean = false,
        cause: Throwable? = null,
    ): GraphQLFailureKind {
        // Cancellation must keep propagating so the calling coroutine stops; classifying it would
        // swallow it.
        if (cause is java.util.concurrent.CancellationException) throw cause
        return classifyInternal(httpStatusCode, extensionCode, hasPartialData, cause)
    }

    @Suppress("ReturnCount")
    private fun classifyInternal(
        httpStatusCode: Int?,
        extensionCode: String?,
        hasPartialData: Boolean,
        cause: Throwable?,
    ): GraphQLFailureKind {
        // Priority 1: Connectivity network failure (no actionable signal)
        if (cause is ConnectivityThrowable) return GraphQLFailureKind.Connectivity
        // Connectivity is checked first, so a 502 is never a ServerError, even with an
        // INTERNAL_SERVER_ERROR code present.
        if (httpStatusCode == 502) return GraphQLFailureKind.Connectivity

        // Priority 1b: Unauthenticated — explicit throwable
        if (cause is UnauthenticatedThrowable) return GraphQLFailureKind.Unauthenticated

        // Priority 2: Client request errors
        if (cause is CancellationException) return GraphQLFailureKind.ClientClosed
        // A NoSuchElementException is treated as unreadable response data.
        if (cause is NoSuchElementException) return GraphQLFailureKind.ParseError
        if (httpStatusCode == 499) return GraphQLFailureKind.ClientClosed

        // Status codes with a dedicated kind
        if (httpStatusCode == 504) return GraphQLFailureKind.Timeout
        if (httpStatusCode == 429) return GraphQLFailureKind.RateLimited
        if (httpStatusCode == 404) return GraphQLFailureKind.NotFound
        // Extension codes are reached only when no status rule above matched; a 404 carrying
        // FORBIDDEN stays NotFound.
        if (extensionCode == GraphQLErrorCode.UNAUTHENTICATED) return GraphQLFailureKind.Unauthenticated
        if (extensionCode == GraphQLErrorCode.FORBIDDEN) return GraphQLFailureKind.Forbidden

        // Priority 3: Expected client failures — no SLO signal
        if (extensionCode == GraphQLErrorCode.VALIDATION_ERROR) return GraphQLFailureKind.ValidationError
        if (extensionCode == GraphQLErrorCode.BAD_USER_INPUT) return GraphQLFailureKind.BadUserInput
        if (extensionCode == GraphQLErrorCode.PERSISTED_QUERY_NOT_FOUND) return GraphQLFailureKind.PersistedQueryNotFound

        // Server error code, then remaining HTTP status ranges
        if (extensionCode == GraphQLErrorCode.INTERNAL_SERVER_ERROR) return GraphQLFailureKind.ServerError
        // 401 and 403 are checked after all extension codes, so a 401 carrying
        // INTERNAL_SERVER_ERROR is a ServerError.
        if (httpStatusCode == 401) return GraphQLFailureKind.Unauthenticated
        if (httpStatusCode == 403) return GraphQLFailureKind.Forbidden
        // Must follow the specific 4xx checks (401, 403, 404, 429, 499); a null status never falls
        // in a range.
        if (httpStatusCode in 400..499) return GraphQLFailureKind.ValidationError
        // Any other 5xx, e.g. 500 or 503; 502 and 504 were already taken above.
        if (httpStatusCode in 500..599) return GraphQLFailureKind.ServerError

        // Partial data occurs when response.data exists alongside errors.
        // Only classify as PartialData when a GraphQL error extension code is present;
        // without one there is no structured failure signal worth SLO-alerting on.
        if (hasPartialData && extensionCode != null) return GraphQLFailureKind.PartialData

        // Priority 5: Parse signals
        if (httpStatusCode in 200..299) return GraphQLFailureKind.ParseError

        // Priority 6: Unknown
        return GraphQLFailureKind.Unknown
    }

    /**
     * Computes debug info fields for a failure kind and optional GraphQL extension code.
     *
     * @param kind the classified failure kind
     * @param extensionCode optional GraphQL error extension code (e.g., "VALIDATION_ERROR")
     * @return a map containing: failure kind and optional extension code
     */
    @StableApi
    fun debugInfo(kind: GraphQLFailureKind, extensionCode: String? = null): Map<String, Any> =
        buildMap {
            // Stores the enum name, e.g. "ServerError", so consumers see a plain string.
            put(DEBUG_KEY_KIND, kind.name)
            // With no code, the key is left out entirely rather than mapped to null.
            if (extensionCode != null) put(DEBUG_KEY_EXTENSION_CODE, extensionCode)
        }

    /**
     * Extracts HTTP status code from a throwable.
     *
     * Checks:
     * - ApolloHttpException.statusCode
     * - ResponseThrowable.responseCode
     *
     * @param cause the throwable to extract HTTP status from
     * @return HTTP status code if available, null otherwise
     */
    @StableApi
    fun extractHttpStatusCode(cause: Throwable?): Int? = when (cause) {
        is ApolloHttpException -> cause.statusCode
        is ResponseThrowable -> cause.responseCode
        else -> null
    }

    /**
     * Extracts GraphQL error extension code from a throwable.
     *
     * Reads the "code" extension of the first GraphQL error.
     *
     * @param cause the throwable to extract extension code from
     * @return the extension code if present, null otherwise
     */
    @StableApi
    fun extractExtensionCode(cause: Throwable?): String? {
        // Only the first error's code is used; codes on later errors are ignored here.
        val graphQLError = (cause as? ResponseThrowable)?.errors?.firstOrNull()
        return graphQLError?.extensions?.get("code") as? String
    }

    /**
     * Creates a ResponseThrowable with failure classification from a throwable.
     *
     * Automatically extracts HTTP status code and error extension code from the throwable,
     * classifies the failure, and populates the debug map.
     *
     * Expected failure kinds return a base ResponseThrowable; unexpected ones are created
     * through [sloThrowableFactory].
     *
     * @param message the error message
     * @param cause the root cause throwable
     * @param sloThrowableFactory function to create SLO throwable.
     *        Receives message, cause, responseCode, and debug info.
     * @return a classified ResponseThrowable
     */
    @StableApi
    inline fun <reified T : ResponseThrowable> from(
        message: String?,
        cause: Throwable?,
        crossinline sloThrowableFactory: (String?, Throwable?, Int?, Map<String, Any?>) -> T,
    ): ResponseThrowable {
        // A null cause yields no status and no code, so the kind is Unknown and the factory is
        // used.
        val httpStatusCode = extractHttpStatusCode(cause)
        val extensionCode = extractExtensionCode(cause)
        // Partial data is passed as false, so this path never yields PartialData.
        val kind = classify(
            httpStatusCode = httpStatusCode,
            extensionCode = extensionCode,
            hasPartialData = false,
            cause = cause,
        )
        val debugInfo = debugInfo(kind, extensionCode)

        // Unexpected kinds go to the caller's factory; expected kinds get a plain
        // ResponseThrowable carrying the same status and debug info.
        return if (kind.isUnexpected()) {
            sloThrowableFactory(message, cause, httpStatusCode, debugInfo)
        } else {
            ResponseThrowable(
                message = message,
                cause = cause,
                isUnexpectedError = false,
                responseCode = httpStatusCode,
                debugInfo = debugInfo,
            )
        }
    }
}
