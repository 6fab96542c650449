/*
 * Turns the repository's company onboarding query into a stage result; a failed repository Result
 * passes through unchanged, because map only runs on success.
 */
package com.telmedor.payrolladmin.onboarding.domain

import com.telmedor.payrolladmin.onboarding.domain.model.ErOnboardingStage
import com.telmedor.payrolladmin.onboarding.domain.model.ErOnboardingStageResult
import com.telmedor.payrolladmin.onboarding.graphql.CompanyOnboardingStateQuery
import com.telmedor.payrolladmin.onboarding.model.ErOnboardingRepository
import javax.inject.Inject

internal class GetErOnboardingStateUseCaseImpl @Inject constructor(
    private val repository: ErOnboardingRepository,
) : GetErOnboardingStateUseCase {

    override suspend fun invoke(): Result<ErOnboardingStageResult> =
        repository.getOnboardingState().map { company ->
            deriveStage(company)
        }

    private fun deriveStage(
        company: CompanyOnboardingStateQuery.Company,
    ): ErOnboardingStageResult {
        val isOnboarding = company.isOnboarding ?: false
        val completed = company.companyOnboardingInput?.completed ?: false
        // Missing flags count as false, so a company whose isOnboarding is null counts as
        // complete. A company still onboarding moves to payroll setup only once its onboarding
        // input is completed; for example, isOnboarding true with completed null gives
        // PACKAGE_SELECTION.
        return when {
            !isOnboarding -> ErOnboardingStageResult.Complete
            completed -> ErOnboardingStageResult.Stage(ErOnboardingStage.PAYROLL_SETUP)
            else -> ErOnboardingStageResult.Stage(ErOnboardingStage.PACKAGE_SELECTION)
        }
    }
}
