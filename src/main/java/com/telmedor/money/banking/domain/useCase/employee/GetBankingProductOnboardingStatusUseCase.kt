/*
 * Contract for loading savings, spending and earned wage access onboarding statuses as one Result.
 */
package com.telmedor.money.banking.domain.useCase.employee

import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingProductOnboardingStatus

interface GetBankingProductOnboardingStatusUseCase {
    suspend operator fun invoke(): Result<ConsumerBankingProductOnboardingStatus>
}
