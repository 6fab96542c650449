/*
 * Serves as a plain click callback that logs the move to the second value-prop screen and then
 * navigates to onboarding step 2.
 */
package com.telmedor.money.debitCard.view.fragment

import androidx.navigation.NavHostController

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingRoute

internal class MoveToValuePropTwo(
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // The event is logged before navigating, so it is recorded even when navigation changes
        // the screen.
        earnedWageAccessAnalytics.tapMoveToValuePropTwo()
        navController.navigate(ExpandedOnboardingRoute.Step2)
    }
}
