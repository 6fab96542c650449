/*
 * Declares analytics events for an onboarding flow with value-props, confirm-details, terms,
 * loading and failure screens; only the failure view carries data, a reason string.
 */
package com.telmedor.money.banking.earnedWageAccess.analytics

interface ODPExternalAccountOnboardingAnalytics {
  fun viewValuePropsScreen()
  fun tapPrimaryCTAValuePropsScreen()
  fun tapSecondaryCTAValuePropsScreen()

  fun viewConfirmDetailsScreen()
  fun tapPrimaryCTAConfirmDetailsScreen()

  fun viewTermsAndAgreementsScreen()
  fun tapPrimaryCTATermsAndAgreementsScreen()

  fun viewExternalAccountOnboardingLoadingScreen()

  fun viewFailureScreen(failureReason: String)
  fun tapPrimaryCTAFailureScreen()
}
