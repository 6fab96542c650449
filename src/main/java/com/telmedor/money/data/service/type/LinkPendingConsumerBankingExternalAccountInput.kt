/*
 * Holds the pending external account id used as input for linking that account.
 */
package com.telmedor.money.data.service.type

data class LinkPendingConsumerBankingExternalAccountInput(val pendingExternalAccountId: String)
