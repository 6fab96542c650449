/*
 * Builds the navigation destination where the user picks the account for an updated deposit. It is
 * wrapped in the themed deposit allocation route with a title and a close action that finishes the
 * flow. The view model's debit and manual-entry account streams are collected as lifecycle-aware
 * state. They are passed, with the nav controller and tag, to a remembered
 * ManualEntryPercentNavigation that the selection screen uses as its continue handler.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telmedor.money.banking.R
import com.telmedor.money.banking.analytics.spendingOnboarding.DepositAllocationEventPackage
import com.telmedor.money.banking.directDeposit.view.screens.DepositToExternalAccountSelectionScreen
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel

internal class UpdateDepositAllocationDestination(
    private val depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModel,
    private val navController: NavHostController,
    private val onFinished: () -> Unit,
    private val eventTracking: DepositAllocationEventPackage,
    private val tag: String
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // Collection pauses while the lifecycle is below STARTED, so the state keeps its last
        // value until the screen is started again.
        val debit = depositFlowViewModel.internalDebitAccount.collectAsStateWithLifecycle()
        val externalAccount = depositFlowViewModel.manualEntryAccount.collectAsStateWithLifecycle()

        ThemedDepositAllocationRoute(
            navController = navController,
            title = stringResource(R.string.deposit_allocation_top_bar_title_update_deposit),
            onClose = onFinished
        ) {
            val depositScreenEvents = eventTracking.depositToExternalAccountScreenEvents
            // The account states are handed over as State so the handler reads their current values on selection.
            val depositSelectionActions = remember(debit, externalAccount, depositFlowViewModel, onFinished, navController) {
                ManualEntryPercentNavigation(
                    depositFlowViewModel = depositFlowViewModel,
                    tag = tag,
                    onFinished = onFinished,
                    navController = navController,
                    debitAccountDelegate = debit,
                    manualEntryAccountDelegate = externalAccount
                )
            }
            DepositToExternalAccountSelectionScreen(
                eventTracking = depositScreenEvents,
                onClickContinue = depositSelectionActions
            )
        }
    }
}
