/*
 * Reports a deposit-success-viewed event to the activity's view model as a money movement event.
 */
package com.telmedor.money.bankingtransfers.view

import com.telmedor.money.data.service.type.MoneyMovementEventType

/**
 * Tracks the deposit success viewed event.
 */
internal fun BankingTransfersActivity.trackDepositSuccessViewed() {
    viewModel.trackMoneyMovementEvent(MoneyMovementEventType.MONEY_MOVEMENT_DEPOSIT_SUCCESS_VIEWED)
}
