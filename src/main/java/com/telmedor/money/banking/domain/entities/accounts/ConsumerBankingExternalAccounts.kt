/*
 * Splits external accounts into two lists, with pending ones held in their own type.
 */
package com.telmedor.money.banking.domain.entities.accounts

data class ConsumerBankingExternalAccounts(
    val verifiedAccounts: List<ConsumerBankingExternalAccount>,
    val pendingAccounts: List<PendingConsumerBankingExternalAccount>,
)
