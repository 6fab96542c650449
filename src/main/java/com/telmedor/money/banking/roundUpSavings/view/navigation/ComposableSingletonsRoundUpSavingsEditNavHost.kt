/*
 * Keeps one composable lambda that renders RoundUpExampleDrawer inside a ColumnScope, so callers
 * share the same instance as column content.
 */
package com.telmedor.money.banking.roundUpSavings.view.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.telmedor.money.banking.roundUpSavings.view.shared.RoundUpExampleDrawer

object ComposableSingletonsRoundUpSavingsEditNavHost {
    internal val lambda_1441822275: @Composable ColumnScope.() -> Unit = {
        RoundUpExampleDrawer()
    }
}
