/*
 * Immutable input holding one required onboarding-status value, compared by that value.
 */
package com.telmedor.money.data.service.type

public data class TrackReceivedCashAccountEligibilityInput(
  public val eligibilityData: ConsumerBankingCustomerOnboardingStatus,
)
