/*
 * Ends the reset-PIN chain by reducing each mutation result to whether data arrived and sending
 * that flag to the model's reset-complete state.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.money.data.service.ResetConsumerBankingCardPinMutation

import kotlinx.coroutines.flow.FlowCollector

internal class ResetPinCollector(
    private val model: DebitCardViewModel
) : FlowCollector<ResetConsumerBankingCardPinMutation.Data?> {
    override suspend fun emit(data: ResetConsumerBankingCardPinMutation.Data?) {
        // A null result counts as failure; collect here is resolved in the model's scope.
        with(model) { _resetPinComplete.collect(data != null) }
    }
}
