/*
 * Records the first value-prop screen view through the analytics object.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics

public fun EarnedWageAccessAnalytics.trackValuePropScreenOne() {
    this.viewValuePropScreenOne()
}
