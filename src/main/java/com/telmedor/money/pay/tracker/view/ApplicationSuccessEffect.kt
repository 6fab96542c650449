/*
 * Opens Clair and then leaves the onboarding flow once onboarding reaches ApplicationSuccess and
 * an embed URL is known. At each call it reads the current values of the two State holders, so
 * nothing happens until both are set. On success it launches Clair with the URL and the mapped
 * onboarding type. It then pops out of the flow or falls back to onDone, dismisses the bottom
 * drawer, and resets the onboarding view model.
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

/**
 * Effect that launches Clair when the application succeeds and then leaves the onboarding flow.
 */
class ApplicationSuccessEffect(
  private val onboardingState: State<EWAOnboardingState>,
  private val embedUrl: State<String?>,
  private val activity: ComponentActivity?,
  private val tag: String,
  private val navController: NavHostController,
  private val onDone: () -> Unit,
  private val scaffoldViewModel: GustoScaffoldViewModel,
  private val viewModel: EarnedWageAccessOnboardingViewModel,
  private val odpOnboardingType: OdpOnboardingType,
) {
  /**
   * Both checks must pass or the call does nothing. A null activity only skips the Clair launch;
   * navigation, drawer dismissal and reset still run.
   */
  suspend operator fun invoke() {
    val state = onboardingState.value
    if (state == EWAOnboardingState.ApplicationSuccess) {
      val url = embedUrl.value
      if (url != null) {
        if (activity != null) {
          ClairHelper.launchClair(
            activity,
            url,
            odpOnboardingType.toClairOnboardingType(),
          )
        }
        // Finish through onDone when Step1 is not on the back stack.
        val popped = navController.popBackStack(ExpandedOnboardingRoute.Step1, inclusive = true)
        if (!popped) {
          onDone()
        }
        scaffoldViewModel.updateBottomDrawer { it.copyDismissed() }
        viewModel.reset()
      }
    }
  }
}
