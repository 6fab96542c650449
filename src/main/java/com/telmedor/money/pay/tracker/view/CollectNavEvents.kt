/*
 * Turns each navigation event from the onboarding view model into a navigation action, suspending
 * the caller while it collects. A launch event passes its URL and the Clair settings to a helper
 * that opens the widget or falls back to the failure screen. A failure event goes to the failure
 * screen and pops back to the value-props screen.
 */
package com.telmedor.money.pay.tracker.view

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.launchClairOrNavigateToFailure
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.navigateToFailureAndPopToValueProps
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EwaOnboardingNavEvent
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint

internal suspend fun collectNavEvents(
    viewModel: EarnedWageAccessOnboardingViewModel,
    activity: ComponentActivity,
    clairOnboardingType: ClairOnboardingType,
    clairEntryPoint: ClairEntryPoint,
    navController: NavHostController,
    onDone: () -> Unit,
) {
    // Events are handled one at a time in emission order, and each navigation call returns before
    // the next event is read.
    viewModel.navEvents.collect { event ->
        when (event) {
            is EwaOnboardingNavEvent.LaunchClairAndDismiss ->
                launchClairOrNavigateToFailure(
                    activity = activity,
                    url = event.url,
                    onboardingType = clairOnboardingType,
                    clairEntryPoint = clairEntryPoint,
                    navController = navController,
                    onDone = onDone,
                )

            EwaOnboardingNavEvent.NavigateToFailure ->
                navigateToFailureAndPopToValueProps(navController)
        }
    }
}
