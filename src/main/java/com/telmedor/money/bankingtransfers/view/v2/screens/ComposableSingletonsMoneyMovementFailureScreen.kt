package com.telmedor.money.bankingtransfers.view.v2.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telmedor.money.bankingtransfers.R

/**
 * The two failure variants share MoneyMovementFailureScreen and differ only in which title and
 * description string resources they load. onBackToWalletClick is a no-op in both.
 */
internal object ComposableSingletonsMoneyMovementFailureScreen {
    internal val moneyMovementTransferFailure: @Composable () -> Unit = {
        MoneyMovementFailureScreen(
            title = stringResource(R.string.money_movement_transfer_failure_title),
            description = stringResource(R.string.money_movement_transfer_failure_description),
            onBackToWalletClick = {},
        )
    }

    internal val moneyMovementDepositFailure: @Composable () -> Unit = {
        MoneyMovementFailureScreen(
            title = stringResource(R.string.money_movement_deposit_failure_title),
            description = stringResource(R.string.money_movement_deposit_failure_description),
            onBackToWalletClick = {},
        )
    }
}
