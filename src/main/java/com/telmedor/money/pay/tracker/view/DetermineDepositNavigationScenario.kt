package com.telmedor.money.pay.tracker.view

import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel

/**
 * Calls onEntered before asking the deposit flow view model to determine the navigation scenario,
 * so the entry callback always runs first.
 */
suspend fun determineDepositNavigationScenario(
  onEntered: () -> Unit,
  depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModel
) {
  onEntered()
  depositFlowViewModel.determineNavigationScenario()
}
