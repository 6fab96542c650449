/*
 * Error type for failures linking a pending account, wrapping a developer message and optional
 * cause.
 */
package com.telmedor.android.plaid.data

import com.telmedor.foundation.observability.logging.DeveloperThrowable

class GustoCommonLinkPendingAccountError(
    internalErrorMessage: String,
    cause: Throwable?
) : DeveloperThrowable(internalErrorMessage, cause)
