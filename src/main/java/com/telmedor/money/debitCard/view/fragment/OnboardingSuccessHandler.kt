/*
 * Finishes Earned Wage Access onboarding after a successful application. It launches Clair with
 * the embed URL when an activity is available. It then pops the onboarding back stack, or calls
 * onDone if that fails, and clears the bottom drawer. Finally it resets the onboarding view model.
 */
package com.telmedor.money.debitCard.view.fragment

import androidx.activity.ComponentActivity
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper

fun handleOnboardingSuccess(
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
  // Any state other than ApplicationSuccess makes this call a no-op.
  if (onboardingState.value == EWAOnboardingState.ApplicationSuccess) {
    // With a null embed URL nothing runs: no navigation, no drawer clearing and no reset.
    embedUrl.value?.let { url ->
      if (activity != null) {
        ClairHelper.launchClair(activity, url, odpOnboardingType.toClairOnboardingType())
      } else {
        // A missing activity only skips the Clair launch; navigation and cleanup still run below.
        Log.i(tag = tag, message = "Activity is null, cannot launch Clair")
      }
      // Nothing left to pop back to: the onboarding flow is finished
      if (!navController.popBackStack(ExpandedOnboardingRoute.Step1, true)) {
        onDone()
      }
      scaffoldViewModel.updateBottomDrawer { GustoBottomDrawerState() }
      viewModel.reset()
    }
  }
}
