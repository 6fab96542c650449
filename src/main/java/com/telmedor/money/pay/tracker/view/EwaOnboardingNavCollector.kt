/*
 * Turns each EwaOnboardingNavEvent collected from a flow into one navigation call. The activity,
 * onboarding type, entry point, nav controller and completion callback are fixed at construction
 * and are the collector's only state. A launch event forwards its URL together with these values
 * to launchClairOrNavigateToFailure. A failure event only uses the nav controller.
 */
package com.telmedor.money.pay.tracker.view

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.launchClairOrNavigateToFailure
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.navigateToFailureAndPopToValueProps
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EwaOnboardingNavEvent
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that handles navigation side effects for [EwaOnboardingNavEvent].
 */
private class EwaOnboardingNavCollector(
    private val activity: ComponentActivity,
    private val resolvedClairOnboardingType: ClairOnboardingType,
    private val clairEntryPoint: ClairEntryPoint?,
    private val navController: NavHostController,
    private val onDone: () -> Unit
) : FlowCollector<EwaOnboardingNavEvent> {
    override suspend fun emit(event: EwaOnboardingNavEvent) {
        when (event) {
            is EwaOnboardingNavEvent.LaunchClairAndDismiss -> {
                // The event's url is the only value taken per event; every other argument is the
                // same on each call.
                launchClairOrNavigateToFailure(
                    activity, event.url, resolvedClairOnboardingType, clairEntryPoint, navController, onDone
                )
            }

            // This case is matched by value, not with 'is', so it carries no data and needs only
            // the nav controller.
            EwaOnboardingNavEvent.NavigateToFailure -> {
                navigateToFailureAndPopToValueProps(navController)
            }
        }
    }
}
