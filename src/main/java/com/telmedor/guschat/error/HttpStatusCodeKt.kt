@file:JvmName("HttpStatusCodeKt")

package com.telmedor.guschat.error

/**
 * HTTP status code utilities for determining error semantics.
 *
 * These utilities help classify HTTP errors according to standard HTTP semantics:
 * - 5xx errors: Server issues (transient, retryable)
 * - 429: Rate limiting (transient congestion issue, retryable)
 * - 408: Request timeout (transient issue, retryable)
 * - 401/403: Authentication/authorization failures (auth issues)
 * - 4xx errors (except 429, 408): Client errors (not retryable)
 * - 2xx/3xx: Success (not errors)
 */

/**
 * Determines if this status code represents a transient server error that may be retryable.
 * Includes: 5xx server errors, 429, and 408 request timeout.
 */
internal fun Int.isRetryableStatusCode(): Boolean =
    this.isServerError() ||
            this == HttpStatusCode.TOO_MANY_REQUESTS ||
            this == HttpStatusCode.REQUEST_TIMEOUT

/**
 * Determines if this status code represents an authentication or authorization failure.
 * 401: Unauthorized (not authenticated)
 * 403: Forbidden (authenticated but not authorized)
 */
internal fun Int.isAuthError(): Boolean =
    this == HttpStatusCode.UNAUTHORIZED ||
            this == HttpStatusCode.FORBIDDEN

/**
 * Determines if this status code represents a server error (5xx).
 */
internal fun Int.isServerError(): Boolean = this >= 500
