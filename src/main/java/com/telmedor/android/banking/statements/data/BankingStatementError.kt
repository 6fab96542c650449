/*
 * Developer error for statement data failures, carrying a message and an optional underlying
 * cause.
 */
package com.telmedor.android.banking.statements.data

import com.telmedor.foundation.observability.logging.DeveloperThrowable

class BankingStatementError (
    message: String,
    error: Throwable? = null
) : DeveloperThrowable(message, error)
