/*
 * Wraps the onboarding view model's offering request as a plain () -> Unit callback.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

internal class LoadOfferingAction(
    private val viewModel: com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.getEarnedWageAccessOffering()
    }
}
