/*
 * Logs the analytics event for viewing the fourth value-proposition screen, once per invocation.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics

internal class ViewValuePropScreenFourLogger(
      private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
) {
    operator fun invoke() {
        earnedWageAccessAnalytics.viewValuePropScreenFour()
    }
}
