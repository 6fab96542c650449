/*
 * Suspend extension that only logs the view of the fourth value proposition screen and does not
 * use its coroutine scope receiver.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.trackValuePropScreenFour(
    analytics: EarnedWageAccessAnalytics,
) = analytics.viewValuePropScreenFour()
