/*
 * Turns the current deposit flow navigation scenario into at most one navigation step. The
 * scenario is read from the State once per call and then matched. Loading and load-error states do
 * nothing, the two other-amount states open the percentage screen, the three skip states call
 * onFinished, and Unknown does nothing.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.telmedor.money.banking.onboarding.spending.navigation.DepositAllocationRoute
import com.telmedor.money.banking.onboarding.spending.vm.DepositFlowNavigationScenario

suspend fun navigateFromDepositScenario(
  onFinished: () -> Unit,
  navController: NavHostController,
  navigationScenarioDelegate: State<DepositFlowNavigationScenario>
) {
  // Only the value held at call time is handled; a later change needs another call.
  when (val navigationScenario = navigationScenarioDelegate.value) {
    is DepositFlowNavigationScenario.LoadingRequiredData,
    is DepositFlowNavigationScenario.RequiredDataLoadError -> {
      // No navigation while required data is loading or has failed to load.
      Unit
    }

    is DepositFlowNavigationScenario.ShowPaycheckSplitterWhenOtherAmountSelected,
    is DepositFlowNavigationScenario.ShowExternalPercentageScreenWhenOtherAmountSelected -> {
      navController.navigate(DepositAllocationRoute.SelectPercentageTowardsSpendingAccount) {
        // The routing screen leaves the back stack, so Back from the percentage screen does not
        // land on it and get sent forward again.
        popUpTo(DepositAllocationRoute.DetermineNavigationForUser) { inclusive = true }
      }
    }

    is DepositFlowNavigationScenario.SkipFlowNoManualEntryAccountsPresent,
    is DepositFlowNavigationScenario.SkipFlowNoInternalDebitAccount,
    is DepositFlowNavigationScenario.SkipFlowPaidByCheckUser -> {
      // Skip cases do not navigate here; onFinished decides what follows.
      onFinished()
    }

    is DepositFlowNavigationScenario.Unknown -> {
    }
  }
}
