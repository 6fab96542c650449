package com.telmedor.money.banking.dashboard.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Holds one shared lambda instance, created once and reused by callers.
 */
object ComposableSingletonsLimitationsDrawer {
    // Shows the limitations drawer with a remembered no-op callback.
    internal val `lambda$508672951`: @Composable () -> Unit = {
        LimitationsDrawer(remember { {} })
    }
}
