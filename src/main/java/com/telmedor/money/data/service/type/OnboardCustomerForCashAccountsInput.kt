/*
 * Holds cash account onboarding fields as a GraphQL input where only phoneNumber is required and
 * every other field defaults to Optional.Absent.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

/**
 * Optional.Absent leaves a field out of the input entirely, while Optional.Present(null) sends an
 * explicit null.
 */
data class OnboardCustomerForCashAccountsInput(
  val birthday: Optional<String?> = Optional.Absent,
  val cashReserveOnboardingInput: Optional<CashReserveOnboardingInput?> = Optional.Absent,
  val consentToDiscloseSsnVerification: Optional<Boolean?> = Optional.Absent,
  val deviceSessionId: Optional<String?> = Optional.Absent,
  val homeAddress: Optional<HomeAddressInput?> = Optional.Absent,
  val occupationCategoryCode: Optional<String?> = Optional.Absent,
  val onboardingSource: Optional<OnboardingSourceType?> = Optional.Absent,
  val phoneNumber: String,
  val spendingOnboardingInput: Optional<SpendingOnboardingInput?> = Optional.Absent
)
