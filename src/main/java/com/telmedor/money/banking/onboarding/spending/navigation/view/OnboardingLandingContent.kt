/*
 * Builds the composable for the spending onboarding landing route. The returned lambda starts
 * onStart through runOnStart in a LaunchedEffect keyed on Unit, so recompositions do not repeat it
 * while the entry stays composed. It collects the onboarding state with lifecycle awareness and
 * the widget URL as plain State, then places its body inside ThemedSpendingOnboardingRoute. The
 * state alone decides which body is shown.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackage
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModelState

/**
 * Content of the landing destination: runs [onStart] once, then shows the spending upsell, or the
 * retry layout while the program details failed to load.
 */
internal fun onboardingLandingContent(
    ewaOnboardingViewModel: EarnedWageAccessOnboardingViewModel,
    onStart: () -> Unit,
    onboardingViewModel: SpendingOnboardingFlowViewModel,
    navController: NavHostController,
    onDone: () -> Unit,
    launchClairMaybe: (String?, ClairEntryPoint) -> Unit,
    eventTracking: SpendingOnboardingEventPackage,
    onSetupLater: () -> Boolean,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    LaunchedEffect(Unit) { runOnStart(onStart) }
    val state by onboardingViewModel.state.collectAsStateWithLifecycle()
    val clairWidgetUrl = ewaOnboardingViewModel.clairWidgetUrl.collectAsState()

    ThemedSpendingOnboardingRoute(
        navController = navController,
        onDone = onDone,
        ewaOnboardingViewModel = ewaOnboardingViewModel,
        launchClairMaybe = launchClairMaybe,
    ) {
        // Only ProgramDetailsLoadError shows the error layout; every other state shows the upsell
        // route.
        if (state == SpendingOnboardingFlowViewModelState.ProgramDetailsLoadError) {
            SpendingOnboardingErrorLayout(onboardingViewModel)
        } else {
            // clairWidgetUrl goes down as a State object rather than its value, so a URL change
            // does not recompose this lambda itself.
            SpendingSocialUpsellRoute(
                eventTracking = eventTracking,
                navController = navController,
                launchClairMaybe = launchClairMaybe,
                clairWidgetUrl = clairWidgetUrl,
                onSetupLater = onSetupLater,
                onDone = onDone,
            )
        }
    }
}
