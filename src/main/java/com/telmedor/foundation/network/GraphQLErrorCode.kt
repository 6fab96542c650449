/*
 * Holds GraphQL error extension codes as constants whose values equal their names, so they can be
 * compared against an error's "code" extension during failure classification.
 */
package com.telmedor.foundation.network

/**
 * GraphQL error extension codes.
 */
object GraphQLErrorCode {
    @StableApi
    const val BAD_USER_INPUT = "BAD_USER_INPUT"

    @StableApi
    const val FORBIDDEN = "FORBIDDEN"

    @StableApi
    const val INTERNAL_SERVER_ERROR = "INTERNAL_SERVER_ERROR"

    /**
     * Checked against every error in isAmbiguousGuidelineIdentity, not only the first.
     */
    @StableApi
    const val NOT_AUTHORIZED_AMBIGUOUS_IDENTITY = "NOT_AUTHORIZED_AMBIGUOUS_IDENTITY"

    @StableApi
    const val PERSISTED_QUERY_NOT_FOUND = "PERSISTED_QUERY_NOT_FOUND"

    @StableApi
    const val UNAUTHENTICATED = "UNAUTHENTICATED"

    @StableApi
    const val VALIDATION_ERROR = "VALIDATION_ERROR"
}
