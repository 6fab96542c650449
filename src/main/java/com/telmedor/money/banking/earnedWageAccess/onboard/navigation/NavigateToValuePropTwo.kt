/*
 * Click handler, usable as () -> Unit, that records the tap for the second value-prop screen and
 * then navigates the given controller to ExpandedOnboardingRoute.Step2.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.navigation.NavHostController
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics

class NavigateToValuePropTwo(
    private val analytics: EarnedWageAccessAnalytics,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        analytics.tapMoveToValuePropTwo()
        navController.navigate(
            route = ExpandedOnboardingRoute.Step2,
        )
    }
}
