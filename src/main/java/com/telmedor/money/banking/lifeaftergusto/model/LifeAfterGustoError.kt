/*
 * Error carrying a message, a response code and an optional cause, all handed to
 * ResponseThrowable.
 */
package com.telmedor.money.banking.lifeaftergusto.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

class LifeAfterGustoError(
    message: String,
    responseCode: Int,
    cause: Throwable? = null,
) : ResponseThrowable(
    message = message,
    cause = cause,
    responseCode = responseCode,
)
