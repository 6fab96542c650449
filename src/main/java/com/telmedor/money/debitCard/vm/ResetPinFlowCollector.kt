/*
 * Handles each item for ResetPinFlow: every resource goes through the view model's handleResource,
 * and the result is forwarded downstream.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.ResetConsumerBankingCardPinMutation

import kotlinx.coroutines.flow.FlowCollector

class ResetPinFlowCollector(
    private val collector: FlowCollector<ResetConsumerBankingCardPinMutation.Data?>,
    private val model: DebitCardViewModel
) : FlowCollector<RepoResource<ResetConsumerBankingCardPinMutation.Data>> {
    override suspend fun emit(value: RepoResource<ResetConsumerBankingCardPinMutation.Data>) {
        // with(model) puts handleResource in scope; exactly one emit happens per resource, even
        // when the result is null.
        collector.emit(with(model) { value.handleResource() })
    }
}
