/*
 * Converts a list of server verification results into Valid or Invalid, keying each failure reason
 * by its validation type.
 */
package com.telmedor.externalaccount.model

import com.telmedor.money.data.service.VerifyBankAccountMutation

/**
 * Domain models for bank account verification process.
 */
sealed interface BankAccountVerificationResults {
  data object Valid : BankAccountVerificationResults

  data class Invalid(val invalidReasons: Map<ValidationType, InvalidReason>) :
    BankAccountVerificationResults

  companion object {
    /**
     * Parses server response containing verification results and maps to the results
     */
    fun fromServerResponse(results: List<VerifyBankAccountMutation.VerificationResult>): BankAccountVerificationResults {
      // An empty result list means nothing failed, so it maps to Valid.
      if (results.isEmpty()) return Valid

      val errorsMap = mutableMapOf<ValidationType, InvalidReason>()
      results.forEach { result ->
        val type = ValidationType.fromServerValue(result.validationType)
        val invalidReason = InvalidReason.fromVerificationResult(result)
        // A later result with the same type overwrites the earlier reason, so only the last reason
        // for each type survives.
        errorsMap[type] = invalidReason
      }
      return Invalid(errorsMap)
    }
  }
}
