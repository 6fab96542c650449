package com.telmedor.money.debit.view.overview

import androidx.compose.runtime.Composable

/**
 * Holds the composable lambda that renders the [LockedCardAlertDrawer].
 */
object `ComposableSingletons$GustoDebitOverviewFragmentKt` {
    /**
     * Held as a val in an object, so every use gets the same lambda instance.
     */
    internal val `lambda$-1574356044`: @Composable () -> Unit = {
        LockedCardAlertDrawer()
    }
}
