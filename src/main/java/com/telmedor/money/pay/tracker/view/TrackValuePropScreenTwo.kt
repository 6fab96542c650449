/*
 * Records a view of value prop screen two on the receiving analytics object.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics

internal suspend fun EarnedWageAccessAnalytics.trackValuePropScreenTwo() {
    viewValuePropScreenTwo()
}
