/*
 * A perks-specific ResponseThrowable whose constructor only forwards an optional message, response
 * code and cause to the base class.
 */
package com.telmedor.money.perks.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

internal class PerksError(
    message: String? = null,
    responseCode: Int? = null,
    cause: Throwable? = null,
) : ResponseThrowable(
    message = message,
    cause = cause,
    responseCode = responseCode,
)
