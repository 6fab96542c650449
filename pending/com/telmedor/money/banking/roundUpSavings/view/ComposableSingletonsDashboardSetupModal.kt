package com.telmedor.money.banking.roundUpSavings.view

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$DashboardSetupModalKt` {

    /**
     * Shows the modal with an empty onDismiss, so dismissing it does nothing here.
     */
    internal val `lambda$-422488331`: @Composable () -> Unit = {
        DashboardSetupModal(
            onDismiss = { }
        )
    }
}
