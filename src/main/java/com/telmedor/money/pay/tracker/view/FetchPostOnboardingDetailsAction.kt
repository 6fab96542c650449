/*
 * An action that, when invoked, asks the onboarding view model to fetch the post-onboarding
 * details.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

class FetchPostOnboardingDetailsAction(
  private val onboardingViewModel: SpendingOnboardingFlowViewModel
) : () -> Unit {
  override fun invoke() {
    onboardingViewModel.fetchPostOnboardingDetails()
  }
}
