/*
 * Carries the single required externalAccountId for this input.
 */
package com.telmedor.money.data.service.type

data class ConsumerBankingInitiateExternalAccountBalanceRetrievalInput(
  val externalAccountId: String,
)
