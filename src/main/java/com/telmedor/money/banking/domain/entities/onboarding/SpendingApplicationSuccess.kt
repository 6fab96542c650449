/*
 * Records a spending result as nullable debit account and card ids plus a required mailing
 * address.
 */
package com.telmedor.money.banking.domain.entities.onboarding

data class SpendingApplicationSuccess(
  val debitAccountId: String?,
  val debitCardId: String?,
  val mailingAddress: BankingBridgeAddress,
)
