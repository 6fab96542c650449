/*
 * Turns each onboarding navigation event into an action. A launch event passes its URL, together
 * with the stored activity, onboarding type, entry point, nav controller and completion callback,
 * to launchClairOrNavigateToFailure. A failure event navigates to the failure screen and pops back
 * to value props.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import androidx.activity.ComponentActivity

import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.launchClairOrNavigateToFailure
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.navigateToFailureAndPopToValueProps
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EwaOnboardingNavEvent

class NavEventCollector(
    private val activity: ComponentActivity,
    private val resolvedClairOnboardingType: com.dallenex.clairwebview.ClairOnboardingType,
    private val clairEntryPoint: com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint,
    private val navController: androidx.navigation.NavHostController,
    private val onDone: () -> Unit,
) : kotlinx.coroutines.flow.FlowCollector<EwaOnboardingNavEvent> {
    /**
     * Called once per emitted event, in emission order, inside the coroutine that collects the
     * flow.
     */
    override suspend fun emit(value: EwaOnboardingNavEvent) {
        when (value) {
            is EwaOnboardingNavEvent.LaunchClairAndDismiss -> launchClairOrNavigateToFailure(
                activity, value.url, resolvedClairOnboardingType, clairEntryPoint, navController, onDone,
            )
            is EwaOnboardingNavEvent.NavigateToFailure -> navigateToFailureAndPopToValueProps(navController)
        }
    }
}
