/*
 * Adapts a flow of debit overview resources into a flow of optional card models. Each collect
 * wraps the given collector in RequestDebitCardInfoCollector and collects the source again.
 */
package com.telmedor.money.debit.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.DebitOverviewQuery
import com.telmedor.money.debit.model.DebitCardInfoUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RequestDebitCardInfoFlow(
    private val source: Flow<RepoResource<DebitOverviewQuery.Data>>,
    private val viewModel: GustoDebitViewModel,
) : Flow<DebitCardInfoUI?> {

    override suspend fun collect(collector: FlowCollector<DebitCardInfoUI?>) {
        source.collect(RequestDebitCardInfoCollector(collector, viewModel))
    }
}
