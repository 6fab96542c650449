/*
 * Switches the step-up factor by passing it straight to the injected StepUpAuthRepository.
 */
package com.telmedor.money.auth.domain

import com.telmedor.money.auth.model.StepUpAuthRepository
import com.telmedor.money.auth.model.StepUpTwoFactorMethod

import javax.inject.Inject

/**
 * Delegates switching the step-up factor to the data layer.
 */
class SwitchStepUpFactorUseCaseImpl @Inject constructor(
    private val repository: StepUpAuthRepository,
) : SwitchStepUpFactorUseCase {

    /**
     * Nothing is mapped or caught, so a failure from switchFactor reaches the caller as is.
     */
    override suspend fun invoke(factor: StepUpTwoFactorMethod): Result<Boolean> =
        repository.switchFactor(factor)
}
