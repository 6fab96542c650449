/*
 * Wraps a reset-PIN resource stream so the view model can unwrap each resource into nullable
 * mutation data, with ResetPinFlowCollector doing the work for each item.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.ResetConsumerBankingCardPinMutation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResetPinFlow(
    private val upstream: Flow<RepoResource<ResetConsumerBankingCardPinMutation.Data>>,
    private val model: DebitCardViewModel
) : Flow<ResetConsumerBankingCardPinMutation.Data?> {
    /**
     * Upstream is collected again for every downstream collector.
     */
    override suspend fun collect(collector: FlowCollector<ResetConsumerBankingCardPinMutation.Data?>) {
        upstream.collect(ResetPinFlowCollector(collector, model))
    }
}
