/*
 * Declares the general onboarding entry point. Unlike the on-demand-pay one, it requires a phone
 * number and also takes an optional birthday, home address, savings amount and spending mailing
 * address.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.domain.entities.onboarding.OnboardCustomerResult
import com.telmedor.money.banking.domain.entities.onboarding.OnboardingHomeAddressInfo

import org.joda.time.LocalDate

interface OnboardCustomerUseCase {
  suspend operator fun invoke(
    source: BankingProductOnboardingSource,
    consentToDiscloseSsnVerification: Boolean,
    deviceRiskUUID: String?,
    phoneNumber: String,
    occupationCategoryCode: String,
    birthday: LocalDate?,
    homeAddressInfo: OnboardingHomeAddressInfo?,
    savingsElectedAmount: Double?,
    spendingMailingAddress: BankingBridgeAddress?
  ): Result<OnboardCustomerResult>
}
