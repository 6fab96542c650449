/*
 * Wraps failures as a ResponseThrowable that also implements SloBreachInfo, so banking errors can
 * be reported against SLOs. The companion's from returns a throwable that is already classified
 * unchanged and otherwise hands construction to GraphQLFailures.from with this class's
 * constructor.
 */
package com.telmedor.money.banking.domain.errors

import com.telmedor.foundation.network.GraphQLFailures
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.foundation.observability.logging.SloBreachInfo

class BankingSloFailure(
    message: String? = null,
    cause: Throwable? = null,
    responseCode: Int? = null,
    debugInfo: Map<String, Any?> = emptyMap()
) : ResponseThrowable(
    message = message,
    cause = cause,
    responseCode = responseCode,
    debugInfo = debugInfo
), SloBreachInfo {

    companion object {
        fun from(message: String?, cause: Throwable?): ResponseThrowable {
            if (cause is BankingSloFailure) return cause
            // A ResponseThrowable whose debugInfo already holds the graphql.failure.kind key is
            // returned as is rather than wrapped a second time.
            if (cause is ResponseThrowable && cause.debugInfo.containsKey("graphql.failure.kind")) {
                return cause
            }
            return GraphQLFailures.from(
                message,
                cause,
                ::BankingSloFailure
            )
        }
    }
}
