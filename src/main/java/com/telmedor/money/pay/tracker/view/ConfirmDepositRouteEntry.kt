/*
 * Shows the allocation-overview step of the deposit allocation flow. It rebuilds the typed route
 * from the back stack entry to get the accounts and the requiresSave flag, then shows them in
 * PayDistributionScreen. On confirm it either saves the percentage split through the view model or
 * finishes at once. The view model's percentageBasedSplitState drives both the saving indicator
 * and a one-shot effect that finishes the flow on success.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.telmedor.money.banking.R
import com.telmedor.money.banking.analytics.spendingOnboarding.DepositAllocationEventPackage
import com.telmedor.money.banking.directDeposit.view.screens.PayDistributionScreen
import com.telmedor.money.banking.domain.entities.GenericMutationState
import com.telmedor.money.banking.onboarding.spending.navigation.DepositAllocationRoute
import com.telmedor.money.banking.onboarding.spending.navigation.view.ThemedDepositAllocationRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel

class ConfirmDepositRouteEntry(
    private val depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModel,
    private val onFinished: () -> Unit,
    private val navController: NavHostController,
    private val eventTracking: DepositAllocationEventPackage
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val allocationOverview: DepositAllocationRoute.AllocationOverview =
            backStackEntry.toRoute<DepositAllocationRoute.AllocationOverview>()
        val accounts = allocationOverview.accounts
        val percentSplitState =
            depositFlowViewModel.percentageBasedSplitState.collectAsStateWithLifecycle()
        // Keyed on the state value, so the effect reruns each time the split state changes; each
        // handled result is then passed to its matching consume call.
        LaunchedEffect(percentSplitState.value) {
            when (percentSplitState.value) {
                is GenericMutationState.Error -> {
                    // An error is only consumed here; this screen neither shows it nor navigates.
                    depositFlowViewModel.consumePaySplitFailure()
                }

                is GenericMutationState.Success -> {
                    // onFinished runs before consumePaySplitSuccess, so the flow closes while the
                    // state still reads Success.
                    onFinished.invoke()
                    depositFlowViewModel.consumePaySplitSuccess()
                }

                else -> {}
            }
        }
        ThemedDepositAllocationRoute(
            navController = navController,
            title = stringResource(R.string.deposit_allocation_top_bar_title_confirm_paycheck),
            onClose = onFinished
        ) {
            PayDistributionScreen(
                isLoadingAccounts = false,
                isSavingDistribution = percentSplitState.value is GenericMutationState.Loading,
                accountsReceivingPay = accounts,
                eventTracking = eventTracking.distributionScreenEvents,
            ) {
                // With requiresSave false the split is only shown for confirmation, and confirm
                // finishes directly. With it true, finishing waits until the save reaches Success
                // in the effect above.
                if (allocationOverview.requiresSave) {
                    depositFlowViewModel.savePercentageBasedSplit(accounts = accounts)
                } else {
                    onFinished.invoke()
                }
            }
        }
    }
}
