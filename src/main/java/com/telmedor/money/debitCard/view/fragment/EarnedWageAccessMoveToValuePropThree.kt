/*
 * Builds a click handler that logs the move-to-step-three tap, then navigates to onboarding step
 * three.
 */
package com.telmedor.money.debitCard.view.fragment

import androidx.navigation.NavHostController
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingRoute

/**
 * Returns a lambda instead of acting at once, so each tap logs before navigating.
 */
fun EarnedWageAccessMoveToValuePropThree(
    earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    navController: NavHostController
): () -> Unit = {
    earnedWageAccessAnalytics.tapMoveToValuePropThree()
    navController.navigate(ExpandedOnboardingRoute.Step3)
}
