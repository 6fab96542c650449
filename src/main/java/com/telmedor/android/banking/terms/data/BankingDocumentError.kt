/*
 * Reports a banking document failure as a ResponseThrowable, passing the optional cause, response
 * code and body through unchanged.
 */
package com.telmedor.android.banking.terms.data

import com.telmedor.foundation.observability.logging.ResponseThrowable

class BankingDocumentError(
  message: String,
  error: Throwable? = null,
  responseCode: Int? = null,
  body: String? = null,
) : ResponseThrowable(
  message = message,
  cause = error,
  responseCode = responseCode,
  body = body,
)
