package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import kotlinx.coroutines.CoroutineScope

/**
 * Tracks the view of the value prop two screen.
 */
internal fun ViewValuePropScreenTwoEffect(
    earnedWageAccessAnalytics: EarnedWageAccessAnalytics
): suspend CoroutineScope.() -> Unit =
    {
        earnedWageAccessAnalytics.viewValuePropScreenTwo()
    }
