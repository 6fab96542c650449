/*
 * Defines a ResponseThrowable that also implements SloBreachInfo, for money-movement failures. The
 * companion factory hands construction to GraphQLFailures.from, which passes a message, cause,
 * status code and error info into the lambda that creates the instance.
 */
package com.telmedor.money.bankingtransfers.errors

import com.telmedor.foundation.network.GraphQLFailures
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.foundation.observability.logging.SloBreachInfo

class MoneyMovementSloFailure(
    message: String? = null,
    cause: Throwable? = null,
    responseCode: Int? = null,
    debugInfo: Map<String, Any?> = emptyMap(),
) : ResponseThrowable(
    message = message,
    cause = cause,
    responseCode = responseCode,
    debugInfo = debugInfo,

    ), SloBreachInfo {

    companion object {
        /**
         * The declared return type is ResponseThrowable rather than this class, so callers get
         * whatever GraphQLFailures.from returns.
         */
        fun from(message: String?, cause: Throwable?): ResponseThrowable {
            return GraphQLFailures.from(message, cause) { message, cause, statusCode, errorInfo ->
                MoneyMovementSloFailure(message, cause, statusCode, errorInfo)
            }
        }
    }
}
