/*
 * Maps each onboarding navigation event to a navigation action and can be passed straight to a
 * flow's collect. A launch event hands its URL to launchClairOrNavigateToFailure, together with
 * the activity, onboarding type, entry point, nav controller and done callback. A failure event
 * goes to navigateToFailureAndPopToValueProps.
 */
package com.telmedor.money.banking.dashboard.navigation.view

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController

import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.launchClairOrNavigateToFailure
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.navigateToFailureAndPopToValueProps
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EwaOnboardingNavEvent
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint

import kotlinx.coroutines.flow.FlowCollector

internal class EwaOnboardingNavEventCollector(
    private val activity: ComponentActivity,
    private val resolvedClairOnboardingType: ClairOnboardingType,
    private val clairEntryPoint: ClairEntryPoint,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
) : FlowCollector<EwaOnboardingNavEvent> {
    override suspend fun emit(value: EwaOnboardingNavEvent) {
        // Only the launch event carries data, its url. The failure event is matched by equality
        // and needs only the nav controller.
        when (value) {
            is EwaOnboardingNavEvent.LaunchClairAndDismiss ->
                launchClairOrNavigateToFailure(
                    activity,
                    value.url,
                    resolvedClairOnboardingType,
                    clairEntryPoint,
                    navController,
                    onDone,
                )

            EwaOnboardingNavEvent.NavigateToFailure -> navigateToFailureAndPopToValueProps(navController)
        }
    }
}
