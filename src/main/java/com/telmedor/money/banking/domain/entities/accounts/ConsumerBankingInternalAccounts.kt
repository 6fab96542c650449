/*
 * Bundles the customer's goal accounts, with their creation status, alongside the debit accounts.
 */
package com.telmedor.money.banking.domain.entities.accounts

data class ConsumerBankingInternalAccounts(
    val goalAccounts: CustomerGoalAccounts,
    val debitAccounts: List<ConsumerBankingCustomerDebitAccount>,
)
