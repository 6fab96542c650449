package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.model.EmployeeOnboardingStatus

/**
 * Use case to request the employee onboarding status
 */
interface RequestOnboardingStatusUseCase {
    /**
     * Resolves to exactly one status on success; fetch errors come back as Result.failure.
     */
    suspend operator fun invoke(): Result<EmployeeOnboardingStatus>
}
