/*
 * Immutable input holding the four values needed to create a pending external bank account.
 */
package com.telmedor.money.data.service.type

data class CreatePendingConsumerBankingExternalAccountInput(
  val name: String,
  val plaidAccountId: String,
  val plaidVerificationType: PlaidVerificationType,
  val publicToken: String
)
