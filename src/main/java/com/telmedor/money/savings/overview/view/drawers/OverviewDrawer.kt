package com.telmedor.money.savings.overview.view.drawers

import androidx.compose.runtime.Composable
import com.telmedor.money.savings.analytics.SavingsAnalytics

/**
 * Defines various drawers for the Savings Overview screen.
 */
sealed class OverviewDrawer : OverviewDrawerBuilder {

    /**
     * Drawer for transferring money.
     */
    class MoneyTransfer(
        private val canWithdraw: Boolean,
        private val analytics: SavingsAnalytics
    ) : OverviewDrawer() {

        @Composable
        override fun Build() {
            // canWithdraw is passed through unchanged; this class holds no other state.
            TransferDrawer(analytics, canWithdraw)
        }
    }

    /**
     * Drawer explaining the Available Balance.
     */
    object AvailableBalance : OverviewDrawer() {
        /**
         * A single shared object, since this drawer takes no parameters.
         */
        @Composable
        override fun Build() {
            AvailableBalanceDrawer()
        }
    }


    /**
     * Drawer explaining the Account Balance.
     */
    object AccountBalance : OverviewDrawer() {
        @Composable
        override fun Build() {
            AccountBalanceDrawer()
        }
    }
}
