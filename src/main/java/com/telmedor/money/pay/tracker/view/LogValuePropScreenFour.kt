/*
 * Records an analytics view event for the fourth value-proposition screen.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics

internal fun logValuePropScreenFour(analytics: EarnedWageAccessAnalytics) {
    analytics.viewValuePropScreenFour()
}
