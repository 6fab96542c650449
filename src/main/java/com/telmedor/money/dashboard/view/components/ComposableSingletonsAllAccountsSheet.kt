/*
 * Holds one composable lambda that renders AllAccountsSheet with three hard-coded account rows and
 * no-op callbacks. Nothing is fetched or formatted, so every amount and subtitle appears exactly
 * as typed.
 */
package com.telmedor.money.dashboard.view.components

import androidx.compose.runtime.Composable

@Suppress("unused")
internal object ComposableSingletonsAllAccountsSheet {
    /**
     * Each account has a distinct id string. Both onDone and onDismiss are empty lambdas, so
     * invoking either does nothing.
     */
    val allAccountsSheetPreview: @Composable () -> Unit = {
        AllAccountsSheet(
            accounts = listOf(
                MoneyAccountUi(
                    id = "1",
                    title = "Mercury business checking",
                    subtitle = "Default · ····4242 · 2 min",
                    amount = "$7,812.64",
                ),
                MoneyAccountUi(
                    id = "2",
                    title = "Chase business checking",
                    subtitle = "····5130 · 2 min",
                    amount = "$2,318.90",
                ),
                MoneyAccountUi(
                    id = "3",
                    title = "Chase savings",
                    subtitle = "····4067 · 5 d",
                    amount = "$45,102.00",
                ),
            ),
            onDone = {},
            onDismiss = {},
        )
    }
}
