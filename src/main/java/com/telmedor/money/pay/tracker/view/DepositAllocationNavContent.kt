/*
 * Renders the entry destination of the deposit-allocation flow. It asks for the navigation
 * scenario once on entry, then observes the view model's scenario. A keyed effect navigates away
 * each time that scenario changes. While a scenario is resolving it shows a loading screen, and on
 * a data-load error it shows a retry layout.
 */
package com.telmedor.money.pay.tracker.view

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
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
import com.telmedor.money.banking.onboarding.spending.vm.DepositFlowNavigationScenario
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel

internal class DepositAllocationNavContent(
    private val onEntered: () -> Unit,
    private val depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModel,
    private val onFinished: () -> Unit,
    private val navController: NavHostController,
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // The lambda is remembered against onEntered and the view model, so recompositions pass
        // the same instance to the one-time launch.
        LaunchedOnce(remember(onEntered, depositFlowViewModel) {
            { determineDepositNavigationScenario(onEntered, depositFlowViewModel) }
        })

        // It is collected with lifecycle awareness, so the value stops updating while the host
        // lifecycle is below STARTED.
        val state = depositFlowViewModel.navigationScenario.collectAsStateWithLifecycle()

        // Intercept back navigation while this destination is shown, except on the load error
        // screen, which has no close action
        BackHandler(enabled = state.value !is DepositFlowNavigationScenario.RequiredDataLoadError) {}

        // The effect is keyed on the scenario value. Each new scenario restarts it and runs
        // navigateFromDepositScenario, which reads the latest value through state.
        LaunchedEffect(state.value, remember(state, onFinished, navController) {
            { navigateFromDepositScenario(onFinished, navController, state) }
        })

        when (state.value) {
            is DepositFlowNavigationScenario.RequiredDataLoadError -> {
                // The column is scrollable, so the padded error layout can still be reached when
                // it is taller than the screen.
                return Column(Modifier.verticalScroll(rememberScrollState())) {
                    PainterErrorLayout(
                        Modifier.padding(vertical = xxxLargePadding(), horizontal = mediumPadding()),
                        errorActionConfig = ErrorActionConfig(onClick = remember(depositFlowViewModel) {
                            { depositFlowViewModel.determineNavigationScenario() }
                        })
                    )
                }
            }
            else -> GustoLoadingScreen()
        }
    }
}
