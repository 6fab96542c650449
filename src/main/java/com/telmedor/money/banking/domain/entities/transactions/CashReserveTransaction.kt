/*
 * Immutable cash-reserve transaction record; availableDate, settledDate and voidedDate are
 * nullable strings, while every other field must be present.
 */
package com.telmedor.money.banking.domain.entities.transactions

import com.telmedor.money.data.service.type.TransactionType

data class CashReserveTransaction(
  val amount: Double,
  val availableDate: String?,
  val createdDate: String,
  val description: String,
  val isCredit: Boolean,
  val settledDate: String?,
  val status: String,
  val transactionId: String,
  val transactionStatus: ConsumerBankingTransactionStatus,
  val transactionType: TransactionType,
  val voidedDate: String?
)
