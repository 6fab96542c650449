/*
 * Throwable for Plaid Link failures. It records the Link error's code, display message and JSON as
 * debug info, using "N/A" for any missing value. It suppresses notification for no-network
 * failures.
 */
package com.telmedor.android.plaid.view

import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.plaid.link.result.LinkError

class PlaidError(
    message: String,
    error: Throwable? = null,
    private val linkError: LinkError? = null
) : DeveloperThrowable(
    message,
    error,
    debugInfo = mapOf(
        ERROR_CODE to (linkError?.errorCode?.json ?: NOT_AVAILABLE),
        ERROR_DISPLAY_MESSAGE to (linkError?.displayMessage ?: NOT_AVAILABLE),
        ERROR_JSON to (linkError?.errorJson ?: NOT_AVAILABLE)
    )
) {

  override fun shouldNotify(): Boolean {
    // Notifies only when the base class would and the error code's JSON does not contain the
    // no-network text. A missing code counts as not matching, so it still notifies.
    return super.shouldNotify() && linkError?.errorCode?.json?.contains(PLAID_CONNECTIVITY_MESSAGE) != true
  }

  companion object {
    private const val NOT_AVAILABLE = "N/A"
    private const val ERROR_CODE = "errorCode"
    private const val ERROR_DISPLAY_MESSAGE = "errorDisplayMessage"
    private const val ERROR_JSON = "errorJon"
    private const val PLAID_CONNECTIVITY_MESSAGE = "No network is available"
  }
}
