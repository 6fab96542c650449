/*
 * Turns onboarding navigation events from the view model into navigation actions. One suspending
 * call collects the view model's navEvents flow. Each LaunchClairAndDismiss event passes its URL,
 * together with the stored activity, onboarding type, entry point, controller and onDone callback,
 * to launchClairOrNavigateToFailure. A NavigateToFailure event goes to
 * navigateToFailureAndPopToValueProps instead.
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
import kotlinx.coroutines.flow.FlowCollector

internal class NavEventCollectionLambda(
    private val earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
    private val activity: ComponentActivity,
    private val resolvedClairOnboardingType: ClairOnboardingType,
    private val clairEntryPoint: ClairEntryPoint,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
) {
    suspend fun collectNavEvents() {
        // collect suspends for as long as the flow keeps emitting, so this returns only when the
        // flow completes or the calling coroutine is cancelled. The caller's scope therefore
        // decides how long events are handled.
        earnedWageAccessViewModel.navEvents.collect { event ->
            when (event) {
                is EwaOnboardingNavEvent.LaunchClairAndDismiss -> {
                    launchClairOrNavigateToFailure(
                        activity, event.url, resolvedClairOnboardingType,
                        clairEntryPoint, navController, onDone,
                    )
                }

                // NavigateToFailure is matched by equality rather than by type, so it is a single
                // object carrying no data.
                EwaOnboardingNavEvent.NavigateToFailure -> {
                    navigateToFailureAndPopToValueProps(navController)
                }
            }
        }
    }
}
