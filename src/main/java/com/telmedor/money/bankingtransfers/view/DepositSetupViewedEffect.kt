/*
 * Sets the toolbar to the given title, then records the deposit setup viewed event through the
 * activity's view model.
 */
package com.telmedor.money.bankingtransfers.view

import com.telmedor.money.data.service.type.MoneyMovementEventType

class DepositSetupViewedEffect(
    private val activity: BankingTransfersActivity,
    private val screenTitle: String
) {
    fun execute() {
        activity.updateToolbarTitle(screenTitle)
        activity.viewModel.trackMoneyMovementEvent(
            MoneyMovementEventType.MONEY_MOVEMENT_DEPOSIT_SETUP_VIEWED
        )
    }
}
