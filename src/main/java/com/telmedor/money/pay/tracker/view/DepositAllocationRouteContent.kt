/*
 * Renders the deposit-to-spending selection destination as a composable (AnimatedContentScope,
 * NavBackStackEntry) -> Unit. On composition it obtains a Hilt selection ViewModel and registers a
 * Paycheck Splitter launcher whose result ends the flow. It then passes both, with its constructor
 * inputs, to ThemedDepositAllocationContent, which is shown inside the themed route under the
 * manage-deposit title.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.money.banking.R
import com.telmedor.money.banking.analytics.spendingOnboarding.DepositAllocationEventPackage
import com.telmedor.money.banking.directDeposit.vm.DepositToSpendingSelectionScreenViewModelImpl
import com.telmedor.money.banking.onboarding.spending.navigation.view.ThemedDepositAllocationRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel

/**
 * Destination content for the deposit-to-spending selection route: obtains the selection
 * ViewModel, sets up the Paycheck Splitter launcher and shows the themed route with the
 * "manage deposit" title.
 */
class DepositAllocationRouteContent(
    private val onFinished: () -> Unit,
    private val navController: NavHostController,
    private val eventTracking: DepositAllocationEventPackage,
    private val depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModel,
    private val tag: String,
) : @Composable (
    AnimatedContentScope,
    NavBackStackEntry,
) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // hiltViewModel returns the instance kept by the current ViewModel store owner, so
        // recomposition reuses the same ViewModel rather than creating a new one.
        val depositSelectionViewModel =
            hiltViewModel<DepositToSpendingSelectionScreenViewModelImpl>()
        // The callback is remembered with onFinished as its key, so the launcher keeps a stable
        // lambda. Both result arguments are ignored, and any return from the feature finishes the
        // flow.
        val launchPaycheckSplitter =
            WalletLaunchableFeature.PAYCHECK_SPLITTER.rememberLauncher(
                callback = remember(onFinished) {
                    { _, _ -> onFinished() }
                },
            )
        // The route's close action and the Paycheck Splitter result both call the same onFinished,
        // so leaving from either place ends the flow identically.
        ThemedDepositAllocationRoute(
            navController = navController,
            onClose = onFinished,
            title = stringResource(
                R.string.deposit_allocation_top_bar_title_manage_deposit,
            ),
            screenContent = ThemedDepositAllocationContent(
                depositSelectionViewModel,
                eventTracking,
                onFinished,
                depositFlowViewModel,
                navController,
                launchPaycheckSplitter,
                tag,
            ),
        )
    }
}
