/*
 * Reads product onboarding data from the program details repository and maps the savings, spending
 * and earned wage access statuses into one ConsumerBankingProductOnboardingStatus. Everything runs
 * inside mapCatching, so any failure becomes a failed Result.
 */
package com.telmedor.money.banking.domain.useCase.employee

import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepository
import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingProductOnboardingStatus
import com.telmedor.money.banking.domain.entities.onboarding.EarnedWageAccessOnboardingStatus
import javax.inject.Inject

class GetBankingProductOnboardingStatusUseCaseImpl @Inject constructor(
    private val repo: ConsumerBankingProgramDetailsRepository,
) : GetBankingProductOnboardingStatusUseCase {
    override suspend fun invoke(): Result<ConsumerBankingProductOnboardingStatus> {
        // Missing savings data fails the whole Result through error(). The spending status is also
        // read from the savings object, so it depends on that same check.
        return repo.getProductOnboardingStatus().mapCatching { account ->
            val savings = account.savings ?: error("No data")
            val savingsStatus = savings.onboardingStatus.cashReserveOnboardingStatus
                .let { ConsumerBankingCustomerOnboardingStatus.from(it) }
            val spendingStatus = savings.onboardingStatus.spendingOnboardingStatus
                .let { ConsumerBankingCustomerOnboardingStatus.from(it) }
            // Unlike the savings branch, a null anywhere along the wallet chain does not fail.
            // Because `.let` is called without `?.`, the null is passed on to
            // EarnedWageAccessOnboardingStatus.from.
            val earnedWageAccessStatus = account.wallet
                ?.user?.offerings?.earnedWageAccess?.onboardingStatus
                .let { EarnedWageAccessOnboardingStatus.from(it) }
            ConsumerBankingProductOnboardingStatus(
                savingsOnboardingStatus = savingsStatus,
                spendingOnboardingStatus = spendingStatus,
                earnedWageAccessOnboardingStatus = earnedWageAccessStatus,
            )
        }
    }
}
