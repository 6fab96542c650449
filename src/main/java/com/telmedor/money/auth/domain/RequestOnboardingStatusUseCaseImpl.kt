/*
 * Asks the NEO repository for the onboarding status and converts the DTO with toOnboardingStatus.
 */
package com.telmedor.money.auth.domain

import com.telmedor.android.model.auth.ui.EmployeeOnboardingStatus
import com.telmedor.android.model.auth.ui.toOnboardingStatus
import com.telmedor.money.auth.model.NEORepository
import javax.inject.Inject

class RequestOnboardingStatusUseCaseImpl @Inject constructor(
    private val repository: NEORepository,
) : RequestOnboardingStatusUseCase {

    override suspend operator fun invoke(): Result<EmployeeOnboardingStatus> {
        // A failed repository Result passes through unchanged, while an exception thrown by the
        // conversion becomes a failed Result.
        return repository.requestOnboardingStatus()
            .mapCatching { dto -> dto.toOnboardingStatus() }
    }
}
