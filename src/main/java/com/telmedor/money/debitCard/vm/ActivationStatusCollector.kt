package com.telmedor.money.debitCard.vm

import com.telmedor.money.broadcast.financialProducts.WalletStatusChangeType
import kotlinx.coroutines.flow.FlowCollector

internal class ActivationStatusCollector(
    private val viewModel: DebitCardViewModel
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Broadcast only on a successful activation, then store whether the card is now verified
        if (value == true) viewModel.actionBroadcaster.broadcastStatusChange(WalletStatusChangeType.DEBIT_CARD_ACTIVATED)
        with(viewModel) {
            // Null counts as not verified; only an explicit true stores true.
            _isCardVerified.collect(value == true)
        }
    }
}
