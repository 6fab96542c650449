package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.navigation.NavHostController
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics

/**
 * Tracks tap on move to value prop three and then navigates to [ExpandedOnboardingRoute.Step3].
 */
internal fun NavigateToStep3Action(
    earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    navController: NavHostController
): () -> Unit =
    {
        earnedWageAccessAnalytics.tapMoveToValuePropThree()
        navController.navigate(ExpandedOnboardingRoute.Step3)
    }
