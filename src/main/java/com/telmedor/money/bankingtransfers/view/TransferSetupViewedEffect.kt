/*
 * Sets the toolbar to the given title, then records the transfer setup viewed event through the
 * activity's view model.
 */
package com.telmedor.money.bankingtransfers.view

import com.telmedor.money.data.service.type.MoneyMovementEventType

class TransferSetupViewedEffect(
    private val activity: BankingTransfersActivity,
    private val screenTitle: String
) {
    fun execute() {
        activity.updateToolbarTitle(screenTitle)
        activity.viewModel.trackMoneyMovementEvent(
            MoneyMovementEventType.MONEY_MOVEMENT_TRANSFER_SETUP_VIEWED
        )
    }
}
