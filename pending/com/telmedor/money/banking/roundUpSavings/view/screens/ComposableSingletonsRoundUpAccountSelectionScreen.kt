/*
 * Holds two reusable composable lambdas for the round-up account selection screen. One renders a
 * single goal destination through ItemLayout for use as radio group item content. The other passes
 * fixed sample data to RoundUpAccountSelectionScreen. Because both are vals of an object, each
 * lambda instance is created once and the same instance is reused wherever it is referenced.
 */
package com.telmedor.money.banking.roundUpSavings.view.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.telmedor.money.banking.roundUpSavings.vm.RoundUpGoalDestinationUI

// Stateless composable lambdas shared by RoundUpAccountSelectionScreen and its preview.
internal object `ComposableSingletons$RoundUpAccountSelectionScreenKt` {

    // Radio group item content: renders one goal destination.
    internal val `lambda$1442389625`: @Composable ColumnScope.(RoundUpGoalDestinationUI) -> Unit =
        { item ->
            ItemLayout(item = item)
        }

    /**
     * Builds three sample destinations with ids "1" to "3" and selects accounts[1], the "Vacation
     * Savings" entry with id "2", so one item shows as chosen. isLoading is true, so the screen
     * renders in its loading state, and both callbacks do nothing.
     */
    internal val `lambda$1749773870`: @Composable () -> Unit =
        {
            val accounts = listOf(
                RoundUpGoalDestinationUI(id = "1", nickname = "Emergency Fund", availableBalance = 5000.0, type = "emergency"),
                RoundUpGoalDestinationUI(id = "2", nickname = "Vacation Savings", availableBalance = 2500.0, type = "vacation"),
                RoundUpGoalDestinationUI(id = "3", nickname = "New Car", availableBalance = 15000.0, type = "car")
            )
            RoundUpAccountSelectionScreen(
                selection = accounts[1],
                savingsGoals = accounts,
                isLoading = true,
                screenSubtitle = "Select a savings account",
                buttonText = "Continue",
                onConfirm = {},
                onGoBack = {}
            )
        }
}
