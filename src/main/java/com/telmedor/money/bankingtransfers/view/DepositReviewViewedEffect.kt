/*
 * Records the deposit review screen-viewed money movement event through the activity's view model,
 * passing true as a second argument.
 */
package com.telmedor.money.bankingtransfers.view

import com.telmedor.money.data.service.type.MoneyMovementEventType

class DepositReviewViewedEffect(
    private val activity: BankingTransfersActivity
) {
    fun execute() {
        activity.viewModel.trackMoneyMovementEvent(
            MoneyMovementEventType.MONEY_MOVEMENT_DEPOSIT_REVIEW_SCREEN_VIEWED,
            true
        )
    }
}
