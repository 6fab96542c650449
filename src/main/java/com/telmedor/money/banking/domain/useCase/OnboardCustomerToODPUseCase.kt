package com.telmedor.money.banking.domain.useCase

import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.domain.entities.onboarding.OnboardCustomerResult

interface OnboardCustomerToODPUseCase {
  /**
   * The source, SSN disclosure consent and occupation code must be supplied; the device risk id and phone number may be null.
   */
  suspend operator fun invoke(
    source: BankingProductOnboardingSource,
    consentToDiscloseSsnVerification: Boolean,
    deviceRiskUUID: String?,
    phoneNumber: String?,
    occupationCategoryCode: String
  ): Result<OnboardCustomerResult>
}
