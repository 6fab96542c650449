package com.telmedor.money.auth.domain

import com.telmedor.money.auth.model.StepUpAuthRepository
import com.telmedor.money.auth.model.toDomain
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import java.util.concurrent.CancellationException
import javax.inject.Inject

class InitializeStepUpUseCaseImpl @Inject constructor(
    private val repository: StepUpAuthRepository,
) : InitializeStepUpUseCase {

    override suspend operator fun invoke(
        stepUpAuthenticationState: StepUpAuthenticationState,
    ): Result<StepUpInitResult> {
        return repository.initializeStepUp(
            stepUpAuthenticationState = stepUpAuthenticationState,
        ).mapCatching { dto -> dto.toDomain() }
            // Cancellation is rethrown instead of being returned as a failure
            .onFailure { error -> if (error is CancellationException) throw error }
    }
}
