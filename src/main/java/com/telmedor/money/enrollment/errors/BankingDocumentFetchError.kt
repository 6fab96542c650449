/*
 * Signals a failed banking-documents load. The log message is fixed, while the optional cause
 * keeps the original exception.
 */
package com.telmedor.money.enrollment.errors

import com.telmedor.android.R
import com.telmedor.foundation.observability.logging.UserThrowable

class BankingDocumentFetchError(cause: Throwable? = null) :
    UserThrowable(
        message = "Unable to fetch banking documents",
        cause = cause,
        errorResId = R.string.banking_document_fetch_error
    )
