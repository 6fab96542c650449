/*
 * Wraps a flow of repository results so that collecting it yields lists of transaction UI items.
 * Nothing runs until collect is called.
 */
package com.telmedor.money.debit.vm

import com.telmedor.android.banking.transaction.model.TransactionDetail
import com.telmedor.android.banking.transaction.model.TransactionItemUI
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class RequestTransactionsMapFlow(
    private val unsafeTransform: Flow<RepoResource<List<TransactionDetail>>>,
    private val viewModel: GustoDebitViewModel
) : Flow<List<TransactionItemUI>?> {
    override suspend fun collect(collector: FlowCollector<List<TransactionItemUI>?>) {
        // Each upstream value passes through RequestTransactionsMapCollector before it reaches the
        // caller's collector.
        unsafeTransform.collect(RequestTransactionsMapCollector(collector, viewModel))
    }
}
