/*
 * Turns the onboarding status query result into two eligibility flags for the home UI.
 */
package com.telmedor.money.home.model.nemov2

import com.telmedor.money.data.service.OnboardingStatusConfigQuery
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus

fun OnboardingStatusConfigQuery.Data.toCashAccountsOnboardingStatusUI(): CashAccountsOnboardingStatusUI {
  val savingsCashReserveOnboardingStatus =
      this.savings?.onboardingStatus?.cashReserveOnboardingStatus
  // Spending status is read from the same savings onboarding object.
  val spendingOnboardingStatus = this.savings?.onboardingStatus?.spendingOnboardingStatus

  // Any null along either chain compares unequal to ELIGIBLE, giving false.
  return CashAccountsOnboardingStatusUI(
      isSavingsEligible =
          savingsCashReserveOnboardingStatus == ConsumerBankingCustomerOnboardingStatus.ELIGIBLE,
      isSpendingEligible =
          spendingOnboardingStatus == ConsumerBankingCustomerOnboardingStatus.ELIGIBLE)
}
