/*
 * Renders the allocation-overview destination. It decodes the typed route from the back-stack
 * entry to get the accounts list. It collects the view model's percentage split state in a
 * lifecycle-aware way and hands that same State to both a PaySplitResultEffect and the
 * PayDistributionContent shown inside the themed route scaffold. The effect is re-run whenever the
 * collected split value changes, so results reaching the view model drive completion while the
 * screen is shown.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute

import com.telmedor.money.banking.R
import com.telmedor.money.banking.analytics.spendingOnboarding.DepositAllocationEventPackage
import com.telmedor.money.banking.onboarding.spending.navigation.DepositAllocationRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel

class AllocationOverviewContent(
    private val depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModel,
    private val onFinished: () -> Unit,
    private val navController: NavHostController,
    private val eventTracking: DepositAllocationEventPackage,
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {

        // toRoute can only rebuild the accounts list because the graph registers a custom NavType
        // for List<AccountReceivingPayPercentage> on this route.
        val overview = backStackEntry.toRoute<DepositAllocationRoute.AllocationOverview>()
        val accountReceivingPayPercentageList = overview.accounts

        val splitState = depositFlowViewModel.percentageBasedSplitState
            .collectAsStateWithLifecycle()

        // The State object returned by collectAsStateWithLifecycle keeps its identity across
        // recompositions. So the effect object is built once and only rebuilt if the callback or
        // view model instance changes.
        val splitStateEffect = remember(splitState, onFinished, depositFlowViewModel) {
            PaySplitResultEffect(
                percentSplitState = splitState,
                onFinished = onFinished,
                depositFlowViewModel = depositFlowViewModel
            )
        }

        // Keyed on the current value, not the State. Each distinct new value cancels the running
        // block and starts splitStateEffect again, while recomposition with an equal value does
        // not restart it.
        LaunchedEffect(
            key1 = splitState.value,
            block = { splitStateEffect() }
        )

        ThemedDepositAllocationRoute(
            navController = navController,
            title = stringResource(R.string.deposit_allocation_top_bar_title_confirm_paycheck),
            onClose = onFinished,
            screenContent = {
                with(
                    PayDistributionContent(
                        eventTracking = eventTracking,
                        accounts = accountReceivingPayPercentageList,
                        route = overview,
                        depositFlowViewModel = depositFlowViewModel,
                        onFinished = onFinished,
                        percentSplitState = splitState
                    )
                ) { invoke() }
            }
        )
    }
}
