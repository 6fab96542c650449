/*
 * Holds one linked outside bank account for the domain layer; the nullable flags may be absent,
 * and the Plaid fields default to false and null.
 */
package com.telmedor.money.banking.domain.entities.accounts

data class ConsumerBankingExternalAccount(
    val id: String,
    val accountNumberLast4: String,
    val bankName: String,
    val nickname: String,
    val isActive: Boolean?,
    val hasPendingTransactions: Boolean?,
    val status: ConsumerBankingExternalAccountStatus,
    val type: CoreproExternalAccountType,
    val plaidLoginRequired: Boolean? = false,
    val plaidLinkToken: String? = null,
)
