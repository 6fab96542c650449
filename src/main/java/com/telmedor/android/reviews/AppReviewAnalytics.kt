/*
 * Records an app review prompt page view and tags it with the screen that triggered the prompt,
 * passed as a referrer entry.
 */
package com.telmedor.android.reviews

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.MobilePageView

class AppReviewAnalytics(private val analytics: IGustoAnalytics) {

  private enum class ReferrerSource(val referrerName: String) {
    SAVINGS_GOAL_CREATION("savingsGoalCreation"),
    PAY_DASHBOARD("payDashboard"),
    ODP_ADVANCE_AMOUNT_SUCCESS("odpAdvanceSuccess"),
  }

  /**
   * Each public prompt method ends up here, so every event has the page name appReviewPrompt and
   * differs only by the referrer value.
   */
  private fun track(source: ReferrerSource) {
    analytics.trackMobilePageView(
        MobilePageView.create(PAGE_NAME, mapOf(REFERRER to source.referrerName)))
  }

  fun promptViaSavingsGoal() {
    track(ReferrerSource.SAVINGS_GOAL_CREATION)
  }

  fun promptViaPayDashboard() {
    track(ReferrerSource.PAY_DASHBOARD)
  }

  fun promptViaOdpAdvanceAmount() {
    track(ReferrerSource.ODP_ADVANCE_AMOUNT_SUCCESS)
  }

  companion object {
    private const val PAGE_NAME = "appReviewPrompt"
    private const val REFERRER = "referrer"
  }
}
