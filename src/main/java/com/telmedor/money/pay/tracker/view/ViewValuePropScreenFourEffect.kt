package com.telmedor.money.pay.tracker.view

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics

/**
 * Effect that tracks the value prop screen four view.
 */
class ViewValuePropScreenFourEffect(
  private val analytics: EarnedWageAccessAnalytics,
) {
  /**
   * Sends the event on every call; the caller controls how often.
   */
  suspend operator fun invoke() {
    analytics.viewValuePropScreenFour()
  }
}
