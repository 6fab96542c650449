/*
 * Holds on-demand pay onboarding fields as a GraphQL input, where only deviceSessionId may be left
 * out through Optional.Absent.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class OnDemandPayOnboardingInput(
  val consentToDiscloseSsnVerification: Boolean,
  val deviceSessionId: Optional<String?> = Optional.Absent,
  val occupationCategoryCode: String,
  val onboardingSource: OnboardingSourceType,
  val phone: BankingBridgePhoneInput
)
