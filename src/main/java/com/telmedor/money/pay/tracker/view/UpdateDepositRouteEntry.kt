/*
 * Shows the update-deposit step of the deposit allocation flow inside the themed route scaffold.
 * It collects the view model's internal debit account and manual entry account as lifecycle-aware
 * state. It then hands these, together with the view model, navigation controller, event tracking,
 * finish callback and tag, to ExternalAccountSelectionContent, which renders the body.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telmedor.money.banking.R
import com.telmedor.money.banking.analytics.spendingOnboarding.DepositAllocationEventPackage
import com.telmedor.money.banking.onboarding.spending.navigation.view.ThemedDepositAllocationRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel

class UpdateDepositRouteEntry(
    private val depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModel,
    private val navController: NavHostController,
    private val onFinished: () -> Unit,
    private val eventTracking: DepositAllocationEventPackage,
    private val tag: String
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The State holders themselves are passed down rather than their current values, so
        // ExternalAccountSelectionContent reads the latest values on its own.
        val debitAccount = depositFlowViewModel.internalDebitAccount.collectAsStateWithLifecycle()
        val manualEntryAccount = depositFlowViewModel.manualEntryAccount.collectAsStateWithLifecycle()
        ThemedDepositAllocationRoute(
            navController = navController,
            title = stringResource(R.string.deposit_allocation_top_bar_title_update_deposit),
            onClose = onFinished
        ) {
            // The call returns a content value that is then invoked with the scaffold's content
            // receiver (this) to render the body.
            ExternalAccountSelectionContent(
                eventTracking,
                debitAccount,
                manualEntryAccount,
                depositFlowViewModel,
                onFinished,
                navController,
                tag
            )(this)
        }
    }
}
