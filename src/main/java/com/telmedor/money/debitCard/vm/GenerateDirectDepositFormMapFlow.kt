/*
 * A cold flow that presents an upstream flow of repository resources as direct-deposit forms; no
 * work happens until collect is called.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.debitCard.model.DirectDepositForm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenerateDirectDepositFormMapFlow(
    private val flow: Flow<RepoResource<out Any>?>,
    private val model: DebitCardViewModel
) : Flow<DirectDepositForm?> {
    override suspend fun collect(collector: FlowCollector<DirectDepositForm?>) {
        // Each collect call re-collects the upstream flow through a new mapping collector.
        flow.collect(GenerateDirectDepositFormMapCollector(collector, model))
    }
}
