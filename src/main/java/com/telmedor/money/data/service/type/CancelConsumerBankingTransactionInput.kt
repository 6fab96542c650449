/*
 * Pairs the id of the transaction to cancel with an idempotency key.
 */
package com.telmedor.money.data.service.type

data class CancelConsumerBankingTransactionInput(
  val idempotencyKey: String,
  val transactionId: String
)
