/*
 * Carries the Earned Wage Access offering state that the accounts dashboard maps into its tile:
 * enrollment and onboarding status, advance limits, the decided chinstrap call to action, a widget
 * URL and external-account limits, with tile visibility derived from enrollment status alone.
 */
package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

import com.telmedor.money.banking.domain.entities.ewa.CustomerAvailableAdvanceAmount
import com.telmedor.money.banking.domain.entities.ewa.CustomerMaximumAdvanceAmountPerAdvance
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOfferingEnrollmentStatus
import com.telmedor.money.banking.domain.entities.ewa.ODPEnrolledTileChinstrapCta
import com.telmedor.money.banking.domain.entities.onboarding.EarnedWageAccessOnboardingStatus

/**
 * UI model for the Earned Wage Access offering.
 */
data class EWAOfferingUI(
  val enrollmentStatus: EarnedWageAccessOfferingEnrollmentStatus,
  val onboardingStatus: EarnedWageAccessOnboardingStatus?,
  val canShowOnDemandPayUpsells: Boolean,
  val maximumAdvanceAmount: String,
  val minimumAdvanceAmount: Double,
  val customerAvailableAdvanceAmount: CustomerAvailableAdvanceAmount?,
  val customerMaximumAdvanceAmountPerAdvance: CustomerMaximumAdvanceAmountPerAdvance?,
  val chinstrapCta: ODPEnrolledTileChinstrapCta,
  val widgetUrl: String?,
  val shouldShowODPToExternalAccountOnboarding: Boolean,
  val externalDebitCardInstantDisbursementFee: Double,
  val externalAccountMaximumAdvanceAmountPerPayPeriod: Double,
  val externalAccountMaximumPerAdvanceAmount: Double
) {
  /**
   * Recomputed on every read; as a when expression with no else branch it must cover every
   * enrollment status, so a new status fails to compile until it is placed here.
   */
  val shouldShowTile: Boolean
    get() = when (enrollmentStatus) {
      // Eligible users see the tile as well as enrolled ones.
      EarnedWageAccessOfferingEnrollmentStatus.ELIGIBLE,
      EarnedWageAccessOfferingEnrollmentStatus.ENROLLED -> true
      EarnedWageAccessOfferingEnrollmentStatus.INELIGIBLE,
      EarnedWageAccessOfferingEnrollmentStatus.UNKNOWN -> false
    }
}
