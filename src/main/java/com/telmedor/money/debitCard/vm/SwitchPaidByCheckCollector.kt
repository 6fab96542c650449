package com.telmedor.money.debitCard.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector used by [DebitCardViewModel.switchPaidByCheckToDirectDeposit]
 * to push each result into the switch-to-direct-deposit success state.
 */
internal class SwitchPaidByCheckCollector(
    private val model: DebitCardViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Every value is passed on unfiltered, including repeats and false results.
        with(model) { _isSwitchToDiectDepositSuccess.collect(value) }
    }
}
