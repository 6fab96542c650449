/*
 * Hands each list of transaction rows, null included, to the model's
 * _recentTransactionsForCategory through its collect.
 */
package com.telmedor.money.debit.vm

import com.telmedor.android.banking.transaction.model.TransactionItemUI
import kotlinx.coroutines.flow.FlowCollector

internal class RecentTransactionsCollector(private val model:GustoDebitViewModel):FlowCollector<List<TransactionItemUI>?> {
	override suspend fun emit(value: List<TransactionItemUI>?) { with(model) { _recentTransactionsForCategory.collect(value) } }
}
