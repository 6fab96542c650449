/*
 * Unwraps each save resource through the view model's handleResource, passes in the saving flag,
 * and forwards the nullable Boolean downstream.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource

import kotlinx.coroutines.flow.FlowCollector

class SaveAutofundAmountFlowCollector(
    private val collector: FlowCollector<Boolean?>,
    private val model: DebitCardViewModel
) : FlowCollector<RepoResource<Boolean>> {
    override suspend fun emit(value: RepoResource<Boolean>) {
        // Every resource yields one emit, including null.
        collector.emit(with(model) { value.handleResource(_isSavingAutofundAmount) })
    }
}
