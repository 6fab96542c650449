package com.telmedor.expenses.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * Error for merchant calls, carrying a [responseCode].
 */
public class MerchantError(
    message: String,
    responseCode: Int,
    cause: Throwable? = null,
) : ResponseThrowable(message = message, cause = cause, responseCode = responseCode)
