package com.telmedor.expenses.model

import com.telmedor.foundation.network.ConnectivityThrowable
import com.telmedor.foundation.network.GraphQLFailures
import com.telmedor.foundation.network.UnauthenticatedThrowable
import com.telmedor.foundation.observability.logging.ResponseThrowable
import java.util.concurrent.CancellationException

/**
 * A null message falls back to a generic Expenses text, so the base message is never null.
 */
open class ExpensesThrowable(
    message: String?,
    responseCode: Int? = null,
    cause: Throwable? = null,
    isUnexpectedError: Boolean = false,
    debugInfo: Map<String, Any?> = emptyMap(),
) : ResponseThrowable(
    message = message ?: "Something went wrong in Expenses",
    cause = cause,
    isUnexpectedError = isUnexpectedError,
    responseCode = responseCode,
    debugInfo = @Suppress("UNCHECKED_CAST") (debugInfo as Map<String, Any>),
) {
    companion object {
        /**
         * Converts a raw [cause] into an [ExpensesThrowable]:
         *  - [ConnectivityThrowable] / [UnauthenticatedThrowable] are wrapped, with the
         *    cause's class name recorded under "kind" in the debug info.
         *  - Anything else goes through [GraphQLFailures.from]. An [ExpensesThrowable]
         *    result is returned as-is; otherwise its message, response code and debug
         *    info are copied into a new [ExpensesThrowable] wrapping the cause.
         *
         * [CancellationException] is rethrown untouched.
         */
        fun classify(cause: Throwable?, fallbackMessage: String? = null): ExpensesThrowable {
            // Rethrown before classification so coroutine cancellation propagates instead of being
            // reported as a failure.
            if (cause is CancellationException) throw cause
            return when (cause) {
                is ConnectivityThrowable, is UnauthenticatedThrowable -> ExpensesThrowable(
                    message = (cause as ResponseThrowable).message ?: fallbackMessage,
                    cause = cause,
                    debugInfo = mapOf("kind" to cause::class.simpleName),
                )
                else -> {
                    // A null cause is accepted, and the fallback message then becomes the primary
                    // one.
                    val classified = GraphQLFailures.from(
                        message = cause?.message ?: fallbackMessage,
                        cause = cause,
                        sloThrowableFactory = ::ExpensesSloThrowable,
                    )
                    // An ExpensesSloThrowable built by sloThrowableFactory passes through unchanged. Any
                    // other result is rewrapped around the original cause, not around the
                    // classified throwable.
                    classified as? ExpensesThrowable ?: ExpensesThrowable(
                        message = classified.message,
                        responseCode = classified.responseCode,
                        cause = cause,
                        debugInfo = classified.debugInfo,
                    )
                }
            }
        }
    }
}
