/*
 * Called as a plain callback, it decides the next step from the scenario value at the moment of
 * the call. When the scenario asks for the paycheck splitter after another amount is selected, it
 * launches that activity. Otherwise it navigates to the screen for choosing a manual-entry account
 * percentage.
 */
package com.telmedor.money.pay.tracker.view

import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.navigation.NavHostController

import com.telmedor.android.lifecycle.PaycheckSplitterArgs
import com.telmedor.money.banking.onboarding.spending.navigation.DepositAllocationRoute
import com.telmedor.money.banking.onboarding.spending.vm.DepositFlowNavigationScenario
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel

internal class SplitterOrManualEntryNavigation(
    private val depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModel,
    private val paycheckSplitterLauncher: ManagedActivityResultLauncher<Bundle, *>,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        if (depositFlowViewModel.navigationScenario.value is DepositFlowNavigationScenario.ShowPaycheckSplitterWhenOtherAmountSelected) {
            // The splitter is launched with its edit option off and set to end after saving,
            // passed as a bundle through the activity-result launcher.
            paycheckSplitterLauncher.launch(PaycheckSplitterArgs(showEdit = false, endAfterSave = true).launcherBundle())
        } else {
            // Any other scenario falls through to this screen, not only the ones tied to manual
            // entry.
            navController.navigate(DepositAllocationRoute.SelectPercentageTowardsManualEntryAccount)
        }
    }
}
