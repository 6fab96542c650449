/*
 * Passes each card info value into the view model's collect call on _cardInfo, run within the view
 * model's scope.
 */
package com.telmedor.money.debit.vm

import com.telmedor.money.debit.model.DebitCardInfoUI

import kotlinx.coroutines.flow.FlowCollector

internal class CardInfoCollector(
    private val viewModel: GustoDebitViewModel
) : FlowCollector<DebitCardInfoUI> {

    override suspend fun emit(value: DebitCardInfoUI) {
        with(viewModel) {
            _cardInfo.collect(value)
        }
    }
}
