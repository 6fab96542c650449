/*
 * Decides at call time whether to apply for earned wage access at once or open the personal
 * details route, using a flag fixed when the action is built.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute

/** Applies directly when personal details are skipped, otherwise navigates to personal details. */
internal class PersonalDetailsOrApplyAction(
    private val skipPersonalDetailsValue: Boolean,
    private val viewModel: com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel,
    private val navController: androidx.navigation.NavHostController,
) : () -> Unit {
    override fun invoke() {
        // The flag is captured at construction, so a changed setting only takes effect in a new
        // instance.
        if (skipPersonalDetailsValue) {
            viewModel.applyForEarnedWageAccess()
        } else {
            navController.navigate(ODPExternalAccountOnboardingRoute.PersonalDetails)
        }
    }
}
