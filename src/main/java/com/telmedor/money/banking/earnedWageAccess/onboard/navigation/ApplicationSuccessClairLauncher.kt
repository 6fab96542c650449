/*
 * Hands the user off to Clair once onboarding reaches ApplicationSuccess, then leaves the
 * onboarding flow, dismisses the bottom drawer and resets the view model. Both state holders are
 * read when invoke runs, so it can be called repeatedly and does nothing until the state and URL
 * are both ready.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.activity.ComponentActivity
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper

internal class ApplicationSuccessClairLauncher(
      private val onboardingState: State<EWAOnboardingState?>,
      private val embedUrl: State<String?>,
      private val activity: ComponentActivity?,
      private val tag: String,
      private val navController: NavHostController,
      private val onDone: () -> Unit,
      private val scaffoldViewModel: GustoScaffoldViewModel,
      private val viewModel: EarnedWageAccessOnboardingViewModel,
      private val odpOnboardingType: OdpOnboardingType,
) {
    operator fun invoke() {
        // Any other state, including null, makes the call a no-op.
        if (onboardingState.value != EWAOnboardingState.ApplicationSuccess) return
        // A null URL skips every step below, including navigation and reset.
        embedUrl.value?.let {
            // Without an activity Clair is not opened, but the flow is still exited and reset.
            if (activity != null) {
                ClairHelper.launchClair(activity, it, odpOnboardingType.toClairOnboardingType())
            }
            // Leave the onboarding flow; if Step1 is not on the back stack, finish via onDone.
            if (!navController.popBackStack(route = ExpandedOnboardingRoute.Step1, inclusive = true)) {
                onDone()
            }
            // These two steps run whether or not popBackStack found Step1.
            scaffoldViewModel.updateBottomDrawer(DismissGustoBottomDrawer)
            viewModel.reset()
        }
    }
}
