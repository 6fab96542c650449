/*
 * Holds one required card identifier string; data class supplies equality and copy.
 */
package com.telmedor.money.data.service.type

data class UnlockConsumerBankingCardInput(
  val cardId: String,
)
