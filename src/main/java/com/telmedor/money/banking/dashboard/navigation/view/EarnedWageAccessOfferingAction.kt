/*
 * A no-argument callback that asks the onboarding view model to fetch the earned wage access
 * offering each time it is invoked.
 */
package com.telmedor.money.banking.dashboard.navigation.view

import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

internal class EarnedWageAccessOfferingAction(
    private val earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
) : () -> Unit {
    override fun invoke() {
        earnedWageAccessViewModel.getEarnedWageAccessOffering()
    }
}
