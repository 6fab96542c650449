/*
 * Finishes onboarding once the application has succeeded. It opens Clair with the embed URL, pops
 * the onboarding navigation, and clears the drawer and view-model state. Nothing happens unless
 * the state is ApplicationSuccess and an embed URL is present.
 */
package com.telmedor.money.pay.tracker.view

import androidx.activity.ComponentActivity
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper

/** Launches Clair and closes the onboarding flow once the application has succeeded. **/
internal fun handleOnboardingSucceeded(
    onboardingState: State<EWAOnboardingState>,
    embedUrl: State<String?>,
    activity: ComponentActivity?,
    tag: String,
    navController: NavHostController,
    onDone: () -> Unit,
    scaffoldViewModel: GustoScaffoldViewModel,
    viewModel: EarnedWageAccessOnboardingViewModel,
    odpOnboardingType: OdpOnboardingType,
) {
    if (onboardingState.value == EWAOnboardingState.ApplicationSuccess) {
        // A null URL skips the cleanup below as well, leaving navigation, drawer and view model
        // untouched.
        embedUrl.value?.also { url ->
            if (activity != null) {
                // Without an activity Clair is not launched, but the cleanup still runs.
                ClairHelper.launchClair(activity, url, odpOnboardingType.toClairOnboardingType())
            }
            // Clean up internal state
            if (!navController.popBackStack(ExpandedOnboardingRoute.Step1, inclusive = true)) {
                // popBackStack returns false when Step1 is not on the back stack, so onDone is
                // called instead.
                onDone()
            }

            // Remove on boarding bottom drawer
            scaffoldViewModel.updateBottomDrawer(DismissBottomDrawer)

            // Reset the view model state
            viewModel.reset()
        }
    }
}
