@file:JvmName("GusErrorKt")

package com.telmedor.guschat.error

import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Determines if this error is retryable (transient failure that may succeed on retry).
 *
 * Retryable errors:
 * - NetworkError (except definitive failures like UnknownHostException, no signal)
 * - UnexpectedError with 5xx, 429, or 408 status codes
 *
 * Non-retryable errors:
 * - Client errors (4xx except 429/408)
 * - Configuration errors (InvalidURLError, LinkingError)
 * - Client-side errors (EncodingError, DecodingError)
 * - Gus-specific errors (TooManyFiles, FileSizeTooLarge, etc.)
 */
internal val GusError.isRetryable: Boolean
    get() = when (this) {
        is GusError.NetworkError -> !cause.isDefinitiveNetworkFailure()
        is GusError.UnexpectedError -> statusCode.isRetryableStatusCode()
        is GusError.InvalidResponse -> false
        is GusError.EncodingError -> false
        is GusError.DecodingError -> false
        is GusError.PollingError -> false
        is GusError.TooManyFiles -> false
        is GusError.FileSizeTooLarge -> false
        is GusError.SessionExpired -> false
        is GusError.LinkingError -> false
        is GusError.InvalidURLError -> false
        is GusError.FileEncodingError -> false
        is GusError.UnderlyingError -> false
    }

/**
 * Determines if this error represents an authentication failure.
 *
 * Auth failures:
 * - SessionExpired
 * - UnexpectedError with 401 or 403 status codes
 */
internal val GusError.isAuthFailure: Boolean
    get() = when (this) {
        is GusError.SessionExpired -> true
        is GusError.UnexpectedError -> statusCode.isAuthError()
        else -> false
    }

/**
 * Checks if a network exception represents a definitive network failure where retrying is unlikely
 * to help (e.g., no signal, host not reachable).
 *
 * This is distinct from transient failures like timeouts or temporary connection drops.
 */
private fun Throwable.isDefinitiveNetworkFailure(): Boolean {
    // Branch order matters. UnknownHostException, ConnectException, NoRouteToHostException and
    // SocketTimeoutException all extend IOException, so they must come before the IOException
    // branch or they would fall into the message check. As a result, a ConnectException makes a
    // NetworkError non-retryable, while a timeout stays retryable. For any other IOException the
    // match is case-insensitive, and a null message counts as transient.
    return when (this) {
        is UnknownHostException -> true
        is ConnectException -> true
        is NoRouteToHostException -> true
        is SocketTimeoutException -> false // Timeout is transient
        is IOException -> {
            // Check for specific "no signal" patterns in IOException messages
            message?.let { msg ->
                msg.contains("Network is unreachable", ignoreCase = true) ||
                        msg.contains("No route to host", ignoreCase = true)
            } ?: false
        }

        else -> false
    }
}
