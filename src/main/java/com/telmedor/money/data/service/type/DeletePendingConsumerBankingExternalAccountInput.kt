/*
 * Input naming the one pending external account to delete, compared by that id.
 */
package com.telmedor.money.data.service.type

data class DeletePendingConsumerBankingExternalAccountInput(
  val pendingExternalAccountId: String
)
