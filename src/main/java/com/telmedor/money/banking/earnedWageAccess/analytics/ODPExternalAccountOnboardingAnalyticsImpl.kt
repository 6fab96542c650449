/*
 * Implements the onboarding analytics by forwarding each call to exactly one event method on a
 * tracker taken from EarnedWageAccessAnalyticsCatalog. Only the failure view adds data, wrapping
 * its reason in a properties map.
 */
package com.telmedor.money.banking.earnedWageAccess.analytics

import com.telmedor.foundation.analytics.model.AnalyticsProperty

import javax.inject.Inject

class ODPExternalAccountOnboardingAnalyticsImpl @Inject constructor() :
    ODPExternalAccountOnboardingAnalytics {
  /**
   * The tracker is fetched once, when the instance is built, and every later call goes to that
   * same object.
   */
  private val tracker = EarnedWageAccessAnalyticsCatalog.require()

  override fun viewValuePropsScreen() {
    tracker.viewPageODPToExternalAccountOnboardingValuePropsScreen()
  }

  override fun tapPrimaryCTAValuePropsScreen() {
    tracker.tapButtonODPToExternalAccountOnboardingValuePropsScreen()
  }

  override fun tapSecondaryCTAValuePropsScreen() {
    tracker.tapSecondaryButtonODPToExternalAccountOnboardingValuePropsScreen()
  }

  override fun viewConfirmDetailsScreen() {
    tracker.viewPageODPToExternalAccountOnboardingConfirmDetailsScreen()
  }

  override fun tapPrimaryCTAConfirmDetailsScreen() {
    tracker.tapButtonODPToExternalAccountOnboardingConfirmDetailsScreen()
  }

  override fun viewTermsAndAgreementsScreen() {
    tracker.viewPageODPToExternalAccountOnboardingTermsAndAgreementsScreen()
  }

  override fun tapPrimaryCTATermsAndAgreementsScreen() {
    tracker.tapButtonODPToExternalAccountOnboardingTermsAndAgreementsScreen()
  }

  override fun viewExternalAccountOnboardingLoadingScreen() {
    tracker.viewPageODPToExternalAccountOnboardingLoadingScreen()
  }

  override fun viewFailureScreen(failureReason: String) {
    // Builds a one-entry map keyed by the AnalyticsProperty key for "failure_reason". For example,
    // a reason of "timeout" gives {key -> "timeout"}. The reason passes through unchanged,
    // including an empty string.
    val properties = mapOf(AnalyticsProperty("failure_reason").key to failureReason)
    tracker.viewPageODPToExternalAccountOnboardingFailedScreen(properties)
  }

  /**
   * This is the only primary tap that maps to a tracker method with a Continue suffix; the other
   * primary taps go to plain tapButton methods.
   */
  override fun tapPrimaryCTAFailureScreen() {
    tracker.tapButtonODPToExternalAccountOnboardingFailedScreenContinue()
  }
}
