package com.telmedor.money.banking.roundUpSavings.view

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDashboardSetupModalKt {

    /**
     * Shows the modal with an empty onClickCta, so tapping its button does nothing here.
     */
    internal val `lambda$-422488331`: @Composable () -> Unit = {
        DashboardSetupModal(
            onClickCta = { }
        )
    }
}
