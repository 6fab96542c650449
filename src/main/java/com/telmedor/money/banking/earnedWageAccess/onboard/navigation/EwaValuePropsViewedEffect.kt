/*
 * Records the first value-prop screen view through the analytics object as a suspending effect.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics

suspend fun ewaValuePropsViewedEffect(earnedWageAccessAnalytics: EarnedWageAccessAnalytics) {
    earnedWageAccessAnalytics.viewValuePropScreenOne()
}
