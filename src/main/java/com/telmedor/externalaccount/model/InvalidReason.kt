/*
 * Holds the optional title and message of a bank account verification failure.
 */
package com.telmedor.externalaccount.model

import com.telmedor.money.data.service.VerifyBankAccountMutation

data class InvalidReason(
  val title: String?,
  val message: String?,
) {
  companion object {
    /**
     * Copies both fields unchanged from the server result.
     */
    fun fromVerificationResult(result: VerifyBankAccountMutation.VerificationResult): InvalidReason = InvalidReason(
      title = result.messageTitle,
      message = result.message,
    )
  }
}
