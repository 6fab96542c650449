/*
 * Provides the role switcher's error type and a factory that turns any cause into it. Instances
 * extend ResponseThrowable and default to an expected error with no response code. The classify
 * return type guarantees a SwitcherThrowable from every branch, so callers such as the repository
 * always get that type.
 */
package com.telmedor.foundation.roleswitcher.model

import com.telmedor.foundation.network.ConnectivityThrowable
import com.telmedor.foundation.network.GraphQLFailures
import com.telmedor.foundation.network.UnauthenticatedThrowable
import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * A null message is replaced with a generic text, and null debugInfo entries are dropped before
 * passing it up, so the parent only receives non-null values.
 */
internal open class SwitcherThrowable(
    responseCode: Int? = null,
    message: String?,
    cause: Throwable? = null,
    isUnexpectedError: Boolean = false,
    debugInfo: Map<String, Any?> = emptyMap(),
) : ResponseThrowable(
    message = message ?: "Something wrong happened querying the User Roles",
    cause = cause,
    isUnexpectedError = isUnexpectedError,
    responseCode = responseCode,
    debugInfo = debugInfo.filterValues { it != null }.mapValues { it.value!! }
) {
    companion object {
        // Connectivity and authentication failures are wrapped directly; anything else is
        // classified through GraphQLFailures, which may yield an SLO-breaching throwable.
        fun classify(cause: Throwable?, fallbackMessage: String? = null): SwitcherThrowable =
            when (cause) {
                is ConnectivityThrowable -> SwitcherThrowable(message = cause.message ?: fallbackMessage, cause = cause)
                is UnauthenticatedThrowable -> SwitcherThrowable(message = cause.message ?: fallbackMessage, cause = cause)
                else -> {
                    // The cause's own message wins, so fallbackMessage applies only when the cause
                    // is null or has no message. A result that is not a SwitcherThrowable is
                    // rebuilt with its code, message and debug info, keeping the original cause.
                    val classified = GraphQLFailures.from(
                        cause?.message ?: fallbackMessage,
                        cause,
                        { message, throwable, responseCode, debugInfo ->
                            SwitcherSloThrowable(message, throwable, responseCode, debugInfo)
                        },
                    )

                    (classified as? SwitcherThrowable) ?: SwitcherThrowable(
                        responseCode = classified.responseCode,
                        message = classified.message,
                        cause = cause,
                        debugInfo = classified.debugInfo,
                    )
                }
            }
    }
}
