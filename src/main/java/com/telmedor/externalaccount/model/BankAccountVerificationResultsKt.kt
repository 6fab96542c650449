/*
 * Extracts the verification results without failing on null, returning null when either the data
 * or its verifyBankAccount payload is absent.
 */
@file:JvmName("BankAccountVerificationResultsKt")

package com.telmedor.externalaccount.model

import com.telmedor.money.data.service.VerifyBankAccountMutation

fun VerifyBankAccountMutation.Data?.unwrapResults(): List<VerifyBankAccountMutation.VerificationResult>? {
  return this?.verifyBankAccount?.verificationResults
}
