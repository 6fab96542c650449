/*
 * Turns a stream of Boolean save resources into nullable Booleans by passing each resource to
 * SaveAutofundAmountFlowCollector along with the view model.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveAutofundAmountFlow(
    private val upstream: Flow<RepoResource<Boolean>>,
    private val model: DebitCardViewModel
) : Flow<Boolean?> {
    /**
     * A fresh collector is built for each collection.
     */
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(SaveAutofundAmountFlowCollector(collector, model))
    }
}
