/*
 * Read-only fields that every transaction kind shares; it is sealed, so all implementations live
 * in this module and package, and a when over them can be exhaustive.
 */
package com.telmedor.money.banking.domain.entities.transactions

sealed interface ConsumerBankingTransaction {
  val transactionId: String
  val amount: Double
  val availableDate: String?
  val createdDate: String
  val description: String?
  val disputable: DisputeType?
  val isCredit: Boolean
  val runningAccountBalance: Double?
  val settledDate: String?
  val transactionStatus: ConsumerBankingTransactionStatus
  val voidedDate: String?
}
