package com.telmedor.money.banking.domain.useCase

import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.domain.entities.onboarding.OnboardCustomerResult

interface OnboardCustomerToODPUseCase {
  /**
   * Only the SSN disclosure consent must be supplied; every other argument may be null.
   */
  suspend operator fun invoke(
    source: BankingProductOnboardingSource?,
    consentToDiscloseSsnVerification: Boolean,
    deviceRiskUUID: String?,
    phoneNumber: String?,
    occupationCategoryCode: String?
  ): Result<OnboardCustomerResult>
}
