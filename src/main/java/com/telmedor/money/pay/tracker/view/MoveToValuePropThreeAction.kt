/*
 * Wraps the next-button tap of the second value-prop screen as a reusable () -> Unit. Invoking it
 * logs the tap analytics event first and then navigates to ExpandedOnboardingRoute.Step3.
 */
package com.telmedor.money.pay.tracker.view

import androidx.navigation.NavHostController

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingRoute

class MoveToValuePropThreeAction(
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val navController: NavHostController
) : () -> Unit {
    private fun moveToValuePropThree() {
        earnedWageAccessAnalytics.tapMoveToValuePropThree()
        navController.navigate(ExpandedOnboardingRoute.Step3)
    }

    override fun invoke() {
        moveToValuePropThree()
    }
}
