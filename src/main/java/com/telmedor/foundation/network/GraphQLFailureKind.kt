package com.telmedor.foundation.network

/**
 * Taxonomy of GraphQL failure modes for telemetry classification.
 *
 * Not all kinds represent actionable failures (see [isUnexpected]):
 *
 * ## Expected
 * - [Unauthenticated]: HTTP 401 or an UNAUTHENTICATED error code.
 * - [Forbidden]: HTTP 403 or a FORBIDDEN error code.
 * - [ValidationError]: a VALIDATION_ERROR error code or any other HTTP 4xx.
 * - [BadUserInput]: a BAD_USER_INPUT error code.
 * - [ClientClosed]: the request was cancelled by the client, or HTTP 499.
 * - [Connectivity]: no network, or HTTP 502.
 * - [PersistedQueryNotFound]: a PERSISTED_QUERY_NOT_FOUND error code.
 * - [RateLimited]: HTTP 429.
 *
 * ## Unexpected
 * - [NotFound]: HTTP 404.
 * - [Timeout]: HTTP 504.
 * - [ServerError]: HTTP 5xx or an INTERNAL_SERVER_ERROR error code.
 * - [ParseError]: Data was returned but unparseable.
 * - [PartialData]: Response contained data plus errors.
 * - [Unknown]: Unhandled failure — indicates a gap in the taxonomy.
 */
@StableApi
enum class GraphQLFailureKind {
    /**
     * isUnexpected uses an exhaustive when over these constants, so a new constant only compiles
     * once it is placed in one of its groups.
     */
    Unauthenticated,
    Forbidden,
    ValidationError,
    BadUserInput,
    ClientClosed,
    Connectivity,
    PersistedQueryNotFound,
    NotFound,
    RateLimited,
    Timeout,
    ServerError,
    ParseError,
    PartialData,
    /**
     * Fallback when no status or code rule matches, for example a null status with an unrecognised
     * code.
     */
    Unknown,
}
