/*
 * Input for onboarding a customer: the three Optional fields default to Absent and may be left
 * out, while the other three must always be given.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class OnboardCustomerInput(
  val consentToDiscloseSsnVerification: Boolean,
  val deviceSessionId: Optional<String?> = Optional.Absent,
  val onboardingSource: OnboardingSourceType,
  val personalDetails: CustomerPersonalDetailsInput,
  val savingsAccountApplication: Optional<SavingsAccountApplicationInput?> = Optional.Absent,
  val spendingAccountApplication: Optional<SpendingAccountApplicationInput?> = Optional.Absent,
)
