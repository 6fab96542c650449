/*
 * Holds one fixed composable that draws the direct deposit success screen with a set savings
 * string and callbacks that do nothing.
 */
package com.telmedor.money.banking.directDeposit.view.screens

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDirectDepositSuccessScreen {

    internal val lambdaMinus1303432671: @Composable (() -> Unit) = {
        DirectDepositSuccessScreen(
            stringMonthlySavings = "$120",
            onContinue = { },
            onLogScreen = { }
        )
    }
}
