/*
 * Outcome of a cancel request; the error list, success flag and resulting transaction may each be
 * null.
 */
package com.telmedor.money.banking.domain.entities.transactions

import com.telmedor.money.banking.domain.entities.ConsumerBankingError

data class CancelTransactionResult(
  val errors: List<ConsumerBankingError>?,
  val success: Boolean?,
  val transaction: CashReserveTransaction?,
)
