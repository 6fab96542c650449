/*
 * Immutable input in which account number, account type, name and routing number are all required.
 */
package com.telmedor.money.data.service.type

data class CreatePaycheckSplitPaymentMethodInput(
  val accountNumber: String,
  val accountType: WalletBankAccountType,
  val name: String,
  val routingNumber: String,
)
