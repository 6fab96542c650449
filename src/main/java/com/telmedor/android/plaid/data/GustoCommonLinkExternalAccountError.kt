/*
 * Error type for failures linking an external account, wrapping a developer message and optional
 * cause.
 */
package com.telmedor.android.plaid.data

import com.telmedor.foundation.observability.logging.DeveloperThrowable

class GustoCommonLinkExternalAccountError(
  internalErrorMessage: String,
  cause: Throwable?
) : DeveloperThrowable(internalErrorMessage, cause)
