/*
 * Suspends while it collects the onboarding view model's navigation events, handing each one to an
 * EwaOnboardingNavEventCollector built from the given activity, onboarding type, entry point, nav
 * controller and done callback.
 */
package com.telmedor.money.banking.dashboard.navigation.view

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController

import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint

internal suspend fun collectOnboardingNavEvents(
    earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
    activity: ComponentActivity,
    resolvedClairOnboardingType: ClairOnboardingType,
    clairEntryPoint: ClairEntryPoint,
    navController: NavHostController,
    onDone: () -> Unit,
) {
    // Events are handled one at a time in emission order, and this function returns only when
    // collection of navEvents finishes.
    earnedWageAccessViewModel.navEvents.collect(
        EwaOnboardingNavEventCollector(
            activity = activity,
            resolvedClairOnboardingType = resolvedClairOnboardingType,
            clairEntryPoint = clairEntryPoint,
            navController = navController,
            onDone = onDone,
        ),
    )
}
