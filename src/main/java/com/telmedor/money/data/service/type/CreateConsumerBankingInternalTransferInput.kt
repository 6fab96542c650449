/*
 * Groups a transfer's amount, both account ids and its idempotency key.
 */
package com.telmedor.money.data.service.type

data class CreateConsumerBankingInternalTransferInput(
  val amount: Double,
  val fromAccountId: String,
  val idempotencyKey: String,
  val toAccountId: String
)
