/*
 * Defines a suspending repository contract for looking up a bank by routing number and for
 * verifying a bank account, with each call wrapping its outcome in Result.
 */
package com.telmedor.externalaccount.model

import com.telmedor.money.data.service.VerifyBankAccountMutation

interface ExternalAccountValidationRepository {
  suspend fun getBankByRoutingNumber(routingNumber: String): Result<BankByRoutingNumber>

  suspend fun verifyBankAccount(
    accountNumber: String,
    bankAccountType: ManualEntryBankAccountType,
    employeeId: String,
    routingNumber: String,
  ): Result<List<VerifyBankAccountMutation.VerificationResult>>
}
