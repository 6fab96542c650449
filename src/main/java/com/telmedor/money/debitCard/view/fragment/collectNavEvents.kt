/*
 * Listens to the onboarding view model's navigation events and handles each one as it arrives. A
 * launch event opens the Clair flow for the event's URL, or falls back to the failure screen, and
 * finishes through onOnboardingCompleted. A failure event shows the failure screen and pops the
 * back stack to value props.
 */
package com.telmedor.money.debitCard.view.fragment

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.launchClairOrNavigateToFailure
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.navigateToFailureAndPopToValueProps
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EwaOnboardingNavEvent
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint

internal suspend fun collectNavEvents(
    earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
    fragmentActivity: ComponentActivity,
    resolvedClairOnboardingType: ClairOnboardingType,
    clairEntryPoint: ClairEntryPoint,
    navHostController: NavHostController,
    onOnboardingCompleted: () -> Unit,
) {
    // collect suspends for as long as the flow stays active, so this returns only when the flow
    // completes or the calling coroutine is cancelled.
    earnedWageAccessViewModel.navEvents.collect { event ->
        when (event) {
            is EwaOnboardingNavEvent.LaunchClairAndDismiss -> {
                // Only the URL comes from the event; the activity, onboarding type, entry point
                // and controller come from the caller.
                launchClairOrNavigateToFailure(
                    activity = fragmentActivity,
                    url = event.url,
                    onboardingType = resolvedClairOnboardingType,
                    clairEntryPoint = clairEntryPoint,
                    navController = navHostController,
                    onDone = onOnboardingCompleted,
                )
            }

            EwaOnboardingNavEvent.NavigateToFailure -> navigateToFailureAndPopToValueProps(navHostController)
        }
    }
}
