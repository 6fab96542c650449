/*
 * Failure type for money calls that passes its message, response code and optional cause straight
 * to ResponseThrowable.
 */
package com.telmedor.money.dashboard.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

class MoneyError(
    message: String,
    responseCode: Int,
    cause: Throwable? = null,
) : ResponseThrowable(
    message = message,
    responseCode = responseCode,
    cause = cause,
)
