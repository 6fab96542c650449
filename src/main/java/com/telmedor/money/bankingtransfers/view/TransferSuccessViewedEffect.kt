/*
 * Records the transfer success viewed money movement event through the activity's view model, with
 * no toolbar change.
 */
package com.telmedor.money.bankingtransfers.view

import com.telmedor.money.data.service.type.MoneyMovementEventType

class TransferSuccessViewedEffect(
    private val activity: BankingTransfersActivity
) {
    fun execute() {
        activity.viewModel.trackMoneyMovementEvent(
            MoneyMovementEventType.MONEY_MOVEMENT_TRANSFER_SUCCESS_VIEWED
        )
    }
}
