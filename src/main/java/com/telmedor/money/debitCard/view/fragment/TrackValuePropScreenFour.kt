/*
 * Records an analytics view event for the fourth value-prop screen.
 */
package com.telmedor.money.debitCard.view.fragment

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics

fun trackValuePropScreenFour(analytics: EarnedWageAccessAnalytics) {
  analytics.viewValuePropScreenFour()
}
