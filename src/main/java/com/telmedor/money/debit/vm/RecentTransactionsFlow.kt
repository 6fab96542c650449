/*
 * Turns a stream of repository transaction results into nullable lists of UI rows.
 */
package com.telmedor.money.debit.vm

import com.telmedor.android.banking.transaction.model.TransactionDetail
import com.telmedor.android.banking.transaction.model.TransactionItemUI
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecentTransactionsFlow(private val upstream: Flow<RepoResource<List<TransactionDetail>>>, private val model:GustoDebitViewModel):Flow<List<TransactionItemUI>?> {
	/**
	 * Each collect call creates a new RecentTransactionsMapCollector around the caller's
	 * collector, so the mapping runs once for every upstream emission.
	 */
	override suspend fun collect(collector: FlowCollector<List<TransactionItemUI>?>) { upstream.collect(RecentTransactionsMapCollector(collector, model)) }
}
