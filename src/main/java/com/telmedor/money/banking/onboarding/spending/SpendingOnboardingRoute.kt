package com.telmedor.money.banking.onboarding.spending

import com.telmedor.money.banking.domain.entities.ExpectedDebitCardArrival
import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.banking.onboarding.common.model.KycOnboardingFailureStatus
import kotlinx.serialization.Serializable

/**
 * Every subclass and every property type must also be serializable, since routes are encoded
 * through this sealed hierarchy.
 */
@Serializable
sealed class SpendingOnboardingRoute {
  @Serializable
  data object OnboardingLandingScreen : SpendingOnboardingRoute()

  @Serializable
  data object PersonalDetailsConfirmation : SpendingOnboardingRoute()
  
  /**
   * All three values are non-null, so this route can only be built once the phone, occupation and
   * mailing address are confirmed.
   */
  @Serializable
  data class TermsAndAgreements(
    val confirmedPhone: String,
    val confirmedOccupation: OccupationCategory,
    val confirmedMailingAddress: BankingBridgeAddress,
  ) : SpendingOnboardingRoute()
  
  /**
   * Unlike OnboardingFinished, both the card id and expected arrival are required here.
   */
  @Serializable
  data class CardVirtualization(
    val debitCardId: String,
    val expectedDebitCardArrival: ExpectedDebitCardArrival
  ) : SpendingOnboardingRoute()
  
  /**
   * An entry screen for the direct deposit details.
   */
  @Serializable
  data object DirectDepositSubgraph : SpendingOnboardingRoute()
  
  /**
   * An entry screen for mailing address details.
   */
  @Serializable
  data object MailingAddressSubgraph : SpendingOnboardingRoute()
  
  /**
   * A final screen for a KYC process.
   */
  @Serializable
  data class OnboardingFinished(
    val mailingAddress: BankingBridgeAddress?,
    val estimatedCardArrival: ExpectedDebitCardArrival?
  ) : SpendingOnboardingRoute()
  
  /**
   * Terminal failure screen for the KYC onboarding process.
   */
  @Serializable
  data class OnboardingFailed(
    /** A reason of failure. */
    val failureStatus: KycOnboardingFailureStatus,
  ) : SpendingOnboardingRoute()
}
