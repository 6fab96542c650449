/*
 * Error type for failures creating a pending account, wrapping a developer message and optional
 * cause.
 */
package com.telmedor.android.plaid.data

import com.telmedor.foundation.observability.logging.DeveloperThrowable

class GustoCommonCreatePendingAccountError(
  internalErrorMessage: String,
  cause: Throwable?
) : DeveloperThrowable(internalErrorMessage, cause)
