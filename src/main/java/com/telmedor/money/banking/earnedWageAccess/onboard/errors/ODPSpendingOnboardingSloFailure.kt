/*
 * Defines an onboarding failure that is both a ResponseThrowable, carrying a response code and a
 * debug map, and an SloBreachInfo. Its factory passes message and cause to GraphQLFailures.from,
 * which supplies the values for the constructor.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.errors

import com.telmedor.foundation.network.GraphQLFailures
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.foundation.observability.logging.SloBreachInfo

/**
 * Every argument is optional; responseCode becomes the ResponseThrowable responseCode.
 */
class ODPSpendingOnboardingSloFailure(
    message: String? = null,
    cause: Throwable? = null,
    responseCode: Int? = null,
    debugInfo: Map<String, Any?> = emptyMap(),
) : ResponseThrowable(message, cause, responseCode = responseCode, debugInfo = debugInfo), SloBreachInfo {

    companion object {
        /**
         * The lambda passes its four values to the constructor by position, so their order must
         * stay message, cause, responseCode, debugInfo.
         */
        fun from(message: String?, cause: Throwable?): ResponseThrowable =
            GraphQLFailures.from(message, cause) { errorMessage, error, code, debug ->
                ODPSpendingOnboardingSloFailure(errorMessage, error, code, debug)
            }
    }
}
