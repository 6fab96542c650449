/*
 * Wraps a failed transaction fetch as a user-facing error: the message records response code and
 * cause, while users see the generic unknown-error text.
 */
package com.telmedor.money.savings.overview.errors

import com.telmedor.foundation.observability.logging.UserThrowable
import com.telmedor.money.gustosavings.R

class TransactionFetchError(cause: Throwable? = null, responseCode: Int) :
    UserThrowable(
        message = "Unable to fetch transactions. Response: $responseCode, Cause: $cause",
        errorResId = R.string.common_error_unknown,
    )
