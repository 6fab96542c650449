/*
 * Adapts a flow of optional transaction detail resources into a flow of optional detail UI values.
 * Each collect wraps its collector in RequestTransactionDetailsMapCollector and collects the
 * source anew.
 */
package com.telmedor.money.debit.vm

import com.telmedor.android.banking.transaction.model.TransactionDetail
import com.telmedor.android.banking.transaction.model.TransactionDetailUI
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RequestTransactionDetailsFlow(
    private val source: Flow<RepoResource<TransactionDetail>?>,
    private val viewModel: GustoDebitViewModel,
) : Flow<TransactionDetailUI?> {

    override suspend fun collect(collector: FlowCollector<TransactionDetailUI?>) {
        source.collect(RequestTransactionDetailsMapCollector(collector, viewModel))
    }
}
