/*
 * Wraps a failed admin onboarding query as a ResponseThrowable with a message, an optional
 * response code and a cause.
 */
package com.telmedor.payrolladmin.nux.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

internal class PayrollAdminNUXError(
    message: String,
    responseCode: Int? = null,
    error: Throwable? = null,
) : ResponseThrowable(message, cause = error, responseCode = responseCode)
