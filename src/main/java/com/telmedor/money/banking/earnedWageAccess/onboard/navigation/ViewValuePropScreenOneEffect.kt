/*
 * Suspending effect whose only job is to log the view event for the first value-prop screen each
 * time it is invoked.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics

class ViewValuePropScreenOneEffect(
    private val analytics: EarnedWageAccessAnalytics,
) {
    suspend operator fun invoke() {
        analytics.viewValuePropScreenOne()
    }
}
