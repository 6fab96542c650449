/*
 * Navigates to the onboarding-finished route, passing the view model's confirmed mailing address
 * and estimated card arrival as route arguments. Both are read when invoke runs, not at
 * construction, so the route gets their values at that moment.
 */
package com.telmedor.money.pay.tracker.view

import androidx.navigation.NavHostController
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

class OnboardingFinishedNavigation(
  private val onboardingViewModel: SpendingOnboardingFlowViewModel,
  private val navController: NavHostController
) : () -> Unit {
  override fun invoke() {
    navController.navigate(
      SpendingOnboardingRoute.OnboardingFinished(
        mailingAddress = onboardingViewModel.confirmedMailingAddress,
        estimatedCardArrival = onboardingViewModel.estimatedCardArrival
      )
    )
  }
}
