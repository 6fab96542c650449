/*
 * Wraps an unexpected verify-account response code in a ResponseThrowable whose message includes
 * that code.
 */
package com.telmedor.externalaccount.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

class VerifyBankAccountError(
  responseCode: Int,
  cause: Throwable? = null,
) : ResponseThrowable(
  message = "Unexpected verifying bank account ($responseCode)",
  cause = cause,
  responseCode = responseCode,
)
