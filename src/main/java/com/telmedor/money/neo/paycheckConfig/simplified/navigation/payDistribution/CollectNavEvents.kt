/*
 * Collects the onboarding view model's navigation events and passes each one to a
 * NavEventCollector, which launches the web onboarding or navigates to the failure screen.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import androidx.activity.ComponentActivity

private suspend fun collectNavEvents(
    viewModel: com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel,
    activity: ComponentActivity,
    resolvedClairOnboardingType: com.dallenex.clairwebview.ClairOnboardingType,
    clairEntryPoint: com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint,
    navController: androidx.navigation.NavHostController,
    onDone: () -> Unit,
) {
    // The call suspends for as long as the flow keeps emitting, so it needs its own coroutine.
    viewModel.navEvents.collect(
        NavEventCollector(activity, resolvedClairOnboardingType, clairEntryPoint, navController, onDone),
    )
}
