/*
 * Turns a stream of direct-deposit query resources into a stream of nullable forms by handing each
 * collection to a CurrentDirectDepositFormMapCollector built with the view model.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.CurrentDirectDepositQuery
import com.telmedor.money.debitCard.model.DirectDepositForm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentDirectDepositFormFlow(
    private val upstream: Flow<RepoResource<CurrentDirectDepositQuery.Data>>,
    private val model: DebitCardViewModel
) : Flow<DirectDepositForm?> {
    /**
     * Each collect call starts its own collection of upstream, so the mapping runs once for every
     * downstream collector.
     */
    override suspend fun collect(collector: FlowCollector<DirectDepositForm?>) {
        upstream.collect(CurrentDirectDepositFormMapCollector(collector, model))
    }
}
