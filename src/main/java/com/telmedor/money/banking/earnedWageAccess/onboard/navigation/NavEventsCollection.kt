/*
 * Turns the view model's stream of onboarding navigation events into navigation actions. A Clair
 * launch event is handed to launchClairOrNavigateToFailure with the event's URL plus the
 * onboarding type, entry point, controller and completion callback fixed at construction. A
 * failure event is handed to navigateToFailureAndPopToValueProps. As a suspend function over a
 * CoroutineScope, the class can be passed wherever such a block is expected, and invoke stays
 * suspended while collection runs.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController

import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EwaOnboardingNavEvent
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint

import kotlinx.coroutines.CoroutineScope

class NavEventsCollection(
    private val earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
    private val activity: ComponentActivity,
    private val resolvedClairOnboardingType: ClairOnboardingType,
    private val clairEntryPoint: ClairEntryPoint,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Events are handled one at a time inside collect, so the next event is taken only after the
     * current branch returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Shared flow collection never completes normally.
        earnedWageAccessViewModel.navEvents.collect { event ->
            when (event) {
                is EwaOnboardingNavEvent.LaunchClairAndDismiss ->
                    launchClairOrNavigateToFailure(
                        activity = activity,
                        url = event.url,
                        onboardingType = resolvedClairOnboardingType,
                        clairEntryPoint = clairEntryPoint,
                        navController = navController,
                        onDone = onDone,
                    )
                EwaOnboardingNavEvent.NavigateToFailure -> navigateToFailureAndPopToValueProps(navController)
            }
        }
    }
}
