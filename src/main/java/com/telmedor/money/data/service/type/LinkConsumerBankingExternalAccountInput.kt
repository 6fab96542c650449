/*
 * Holds the three values needed to link an external account.
 */
package com.telmedor.money.data.service.type

data class LinkConsumerBankingExternalAccountInput(
  val accountType: CoreproExternalAccountType,
  val plaidAccountId: String,
  val publicToken: String,
)
