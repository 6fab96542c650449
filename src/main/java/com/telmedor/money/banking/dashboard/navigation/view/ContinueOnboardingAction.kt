/*
 * A no-argument callback that continues onboarding, either applying for earned wage access through
 * the view model or opening the personal details step.
 */
package com.telmedor.money.banking.dashboard.navigation.view

import androidx.navigation.NavHostController

import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

internal class ContinueOnboardingAction(
    private val skipPersonalDetailsValue: Boolean,
    private val earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // The flag is a constructor value, so every call on one instance takes the same branch.
        if (skipPersonalDetailsValue) {
            // Personal details are skipped: apply directly.
            earnedWageAccessViewModel.applyForEarnedWageAccess()
        } else {
            navController.navigate(ODPExternalAccountOnboardingRoute.PersonalDetails)
        }
    }
}
