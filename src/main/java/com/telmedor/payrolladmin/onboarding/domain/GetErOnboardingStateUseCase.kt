/*
 * Declares the suspending call that fetches the employer onboarding state as a Result.
 */
package com.telmedor.payrolladmin.onboarding.domain

import com.telmedor.payrolladmin.onboarding.domain.model.ErOnboardingStageResult

interface GetErOnboardingStateUseCase {
    suspend operator fun invoke(): Result<ErOnboardingStageResult>
}
