/*
 * Moves expanded onboarding to step two and logs the tap before navigating. As a no-argument
 * function object, it can serve directly as a click handler, and invoke does the same as
 * moveToValuePropTwo.
 */
package com.telmedor.money.pay.tracker.view

import androidx.navigation.NavHostController

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingRoute

class ValuePropTwoNavigation(
    private val analytics: EarnedWageAccessAnalytics,
    private val navController: NavHostController,
) : () -> Unit {
    override operator fun invoke() {
        moveToValuePropTwo()
    }

    fun moveToValuePropTwo() {
        analytics.tapMoveToValuePropTwo()
        navController.navigate(ExpandedOnboardingRoute.Step2)
    }
}
