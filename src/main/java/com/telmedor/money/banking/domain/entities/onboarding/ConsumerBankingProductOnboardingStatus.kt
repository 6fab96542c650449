/*
 * Holds the savings and spending onboarding statuses together, plus an earned wage access status
 * that is null when not supplied.
 */
package com.telmedor.money.banking.domain.entities.onboarding

data class ConsumerBankingProductOnboardingStatus(
    val savingsOnboardingStatus: ConsumerBankingCustomerOnboardingStatus,
    val spendingOnboardingStatus: ConsumerBankingCustomerOnboardingStatus,
    val earnedWageAccessOnboardingStatus: EarnedWageAccessOnboardingStatus? = null,
)
