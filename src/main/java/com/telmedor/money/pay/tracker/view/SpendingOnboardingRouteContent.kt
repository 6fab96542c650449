/*
 * Picks what the spending onboarding route shows from the flow view model's state. While program
 * details load it shows a loading screen. If loading fails it shows an error layout inside the
 * themed route frame, and in the idle state it shows the social upsell landing screen. The widget
 * URL from the earned-wage-access view model is collected as state, so the landing screen's
 * continue action passes on whatever value was last emitted. The start callback is handed to
 * LaunchedOnce before any of this branching.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.money.banking.R
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackage
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.common.view.screen.SpendingSocialUpsellScreen
import com.telmedor.money.banking.onboarding.spending.navigation.view.SpendingOnboardingErrorLayout
import com.telmedor.money.banking.onboarding.spending.navigation.view.ThemedSpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModelState

/**
 * Both ThemedSpendingOnboardingRoute calls receive navController, onDone, the earned-wage-access
 * view model and launchClairMaybe. Only the idle landing screen uses onSetupLater and
 * eventTracking.
 */
@Composable
internal fun AnimatedContentScope.SpendingOnboardingRouteContent(
    backStackEntry: NavBackStackEntry,
    ewaOnboardingViewModel: EarnedWageAccessOnboardingViewModel,
    onStart: () -> Unit,
    onboardingViewModel: SpendingOnboardingFlowViewModel,
    navController: NavHostController,
    onDone: () -> Unit,
    launchClairMaybe: (String?, ClairEntryPoint) -> Unit,
    eventTracking: SpendingOnboardingEventPackage,
    onSetupLater: () -> Unit,
) {
    // This uses plain collectAsState, unlike the flow state below, which uses the lifecycle-aware
    // collector.
    val clairWidgetUrl by ewaOnboardingViewModel.clairWidgetUrl.collectAsState()
    // This sits above the state switch, so onStart is set up whatever the flow state is, including
    // during loading.
    LaunchedOnce { onStart() }

    val state by onboardingViewModel.state.collectAsStateWithLifecycle()
    // Each change of the flow state recomposes into a different branch. For example, going from
    // LoadingProgramDetails to Idle replaces the loading screen with the landing screen.
    when (state) {
        SpendingOnboardingFlowViewModelState.LoadingProgramDetails -> GustoLoadingScreen()
        SpendingOnboardingFlowViewModelState.ProgramDetailsLoadError -> {
            // The column scrolls vertically, so the error content can be taller than the screen,
            // and it is aligned top-start.
            Column(
                Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Unlike the idle branch, this call leaves out the title argument.
                ThemedSpendingOnboardingRoute(
                    navController = navController,
                    onDone = onDone,
                    ewaOnboardingViewModel = ewaOnboardingViewModel,
                    launchClairMaybe = launchClairMaybe,
                ) {
                    // The error layout receives the whole flow view model rather than separate
                    // callbacks.
                    SpendingOnboardingErrorLayout(onboardingViewModel = onboardingViewModel)
                }
            }
        }

        SpendingOnboardingFlowViewModelState.Idle -> {
            // The title comes from the landing-screen string resource, and the back action on the
            // upsell screen navigates up the stack.
            ThemedSpendingOnboardingRoute(
                navController = navController,
                onDone = onDone,
                ewaOnboardingViewModel = ewaOnboardingViewModel,
                launchClairMaybe = launchClairMaybe,
                title = stringResource(R.string.spending_onboarding_nav_title_landing_screen),
            ) {
                // onSetupLater and then onDone run right after launchClairMaybe returns, whatever
                // that call does with the URL, which may be null.
                SpendingSocialUpsellScreen(
                    eventTracking = eventTracking.landingScreenEvents,
                    onSecondaryButtonClick = { navController.navigateUp() },
                    onPrimaryButtonClick = {
                        // The widget URL is read when the user continues, not when the screen is composed
                        launchClairMaybe(clairWidgetUrl, ClairEntryPoint.GSA_ONBOARDING_INCOMPLETE)
                        onSetupLater()
                        onDone()
                    },
                )
            }
        }
    }
}
