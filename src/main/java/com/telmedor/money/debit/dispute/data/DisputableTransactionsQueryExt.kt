/*
 * Reads the debit account's disputable transactions from the query response and exposes its paging
 * flag and mapped transaction details. A null anywhere in the chain gives null for paging and an
 * empty list for transactions.
 */
package com.telmedor.money.debit.dispute.data

import com.telmedor.android.banking.transaction.model.TransactionDetail
import com.telmedor.android.banking.transaction.model.toTransactionDetail
import com.telmedor.money.data.service.DisputableTransactionsQuery

/**
 * Navigates to `consumerBankingCustomer.account.onDebitAccount.disputableTransactions`.
 * Returns `null` if any link in the chain is `null`.
 */
private fun DisputableTransactionsQuery.Data.getDisputeDetails(): DisputableTransactionsQuery.DisputableTransactions? =
    consumerBankingCustomer?.account?.onDebitAccount?.disputableTransactions

internal val DisputableTransactionsQuery.Data.hasNextPage: Boolean?
    get() = getDisputeDetails()?.hasNextPage

/**
 * orEmpty covers both a missing chain and a null transactions list.
 */
internal val DisputableTransactionsQuery.Data.transactionDetails: List<TransactionDetail>
    get() = getDisputeDetails()?.transactions?.map { it.toTransactionDetail() }.orEmpty()
