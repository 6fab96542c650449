/*
 * Failure used when token retrieval fails, carrying an optional response code and cause along with
 * the message.
 */
package com.telmedor.money.chat.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

internal class SalesforceUserVerificationError internal constructor(
    message: String,
    responseCode: Int? = null,
    cause: Throwable? = null,
) : ResponseThrowable(
    message = message,
    cause = cause,
    responseCode = responseCode,
)
