/*
 * Picks where the deposit allocation flow starts for this user, using a scenario that the view
 * model computes. On first composition it runs the entry callback and asks the view model for the
 * scenario. It then observes that scenario as state. Skip scenarios end the flow through
 * onFinished, and the two "other amount" scenarios open the percentage screen. All other scenarios
 * keep the user on a loading screen, or on an error screen whose action asks for the scenario
 * again.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.xxxLargePadding
import com.telmedor.money.banking.onboarding.spending.navigation.DepositAllocationRoute
import com.telmedor.money.banking.onboarding.spending.vm.DepositFlowNavigationScenario
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel

/**
 * The extension receiver and the NavBackStackEntry parameter match the content lambda of a
 * Navigation Compose destination, so an instance can be called from inside one.
 */
internal class SpendingOnboardingDepositAllocationContent(
    private val onEntered: () -> Unit,
    private val depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModel,
    private val onFinished: () -> Unit,
    private val navController: NavHostController,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // The entry callback runs before the scenario request, so it has already fired even if the
        // request then fails.
        LaunchedOnce {
            onEntered()
            depositFlowViewModel.determineNavigationScenario()
        }

        // Every new scenario value recomposes this content and restarts the keyed effect below,
        // while collection pauses when the lifecycle drops below STARTED.
        val navigationScenario by depositFlowViewModel.navigationScenario.collectAsStateWithLifecycle()

        // Back is consumed with an empty handler, so system back never leaves this screen while
        // the scenario resolves or navigates away. The load error screen has no close action, so
        // there back is left to the system.
        BackHandler(navigationScenario !is DepositFlowNavigationScenario.RequiredDataLoadError) {
            // no-op
        }

        // Keying on the scenario means an equal value emitted again does not restart the effect,
        // so onFinished or navigate is not repeated for it.
        LaunchedEffect(navigationScenario) {
            when (navigationScenario) {
                is DepositFlowNavigationScenario.SkipFlowPaidByCheckUser,
                is DepositFlowNavigationScenario.SkipFlowNoManualEntryAccountsPresent,
                is DepositFlowNavigationScenario.SkipFlowNoInternalDebitAccount,
                -> onFinished()
                is DepositFlowNavigationScenario.ShowExternalPercentageScreenWhenOtherAmountSelected,
                is DepositFlowNavigationScenario.ShowPaycheckSplitterWhenOtherAmountSelected,
                -> navController.navigate(DepositAllocationRoute.SelectPercentageTowardsSpendingAccount) {
                    // This routing screen leaves the back stack, so Back from the percentage screen
                    // does not land here and get sent forward again.
                    popUpTo(DepositAllocationRoute.DetermineNavigationForUser) { inclusive = true }
                }
                is DepositFlowNavigationScenario.LoadingRequiredData,
                is DepositFlowNavigationScenario.RequiredDataLoadError,
                is DepositFlowNavigationScenario.Unknown,
                -> Unit
            }
        }

        // Only the load error shows the error layout; while a skip or navigate effect takes over,
        // the loading screen stays visible.
        if (navigationScenario is DepositFlowNavigationScenario.RequiredDataLoadError) {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                PainterErrorLayout(
                    Modifier.padding(
                        vertical = xxxLargePadding(),
                        horizontal = mediumPadding(),
                    ),
                    errorActionConfig = ErrorActionConfig(onClick = {
                        depositFlowViewModel.determineNavigationScenario()
                    }),
                )
            }
        } else {
            // Covers the loading and unknown scenarios, plus the moment before a skip or
            // navigation completes.
            GustoLoadingScreen()
        }
    }
}
