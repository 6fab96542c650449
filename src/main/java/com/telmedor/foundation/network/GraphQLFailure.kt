package com.telmedor.foundation.network

import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * Extension function to determine if a failure kind represents an unexpected (SLO-alertable) condition.
 *
 * @return true if this failure kind indicates a failure that needs investigation,
 *         false if this failure kind is expected.
 */
@StableApi
fun GraphQLFailureKind.isUnexpected(): Boolean = when (this) {
    // Expected (no actionable signal)
    GraphQLFailureKind.Unauthenticated,
    GraphQLFailureKind.Forbidden,
    GraphQLFailureKind.ValidationError,
    GraphQLFailureKind.BadUserInput,
    GraphQLFailureKind.ClientClosed,
    GraphQLFailureKind.Connectivity,
    GraphQLFailureKind.PersistedQueryNotFound,
    GraphQLFailureKind.RateLimited,
    -> false

    // Unexpected (SLO-alertable)
    GraphQLFailureKind.NotFound,
    GraphQLFailureKind.Timeout,
    GraphQLFailureKind.ServerError,
    GraphQLFailureKind.ParseError,
    GraphQLFailureKind.PartialData,
    GraphQLFailureKind.Unknown,
    -> true
}

/**
 * Extension function to determine if a throwable represents an ambiguous guideline identity failure.
 *
 * @return true if the throwable contains a NOT_AUTHORIZED_AMBIGUOUS_IDENTITY GraphQL error code
 */
@StableApi
fun Throwable.isAmbiguousGuidelineIdentity(): Boolean =
    (this as? ResponseThrowable)?.errors?.any { error ->
        error.extensions["code"] as? String == GraphQLErrorCode.NOT_AUTHORIZED_AMBIGUOUS_IDENTITY
    } == true
