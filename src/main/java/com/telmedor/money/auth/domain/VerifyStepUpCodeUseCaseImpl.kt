package com.telmedor.money.auth.domain

import com.telmedor.money.auth.model.StepUpAuthRepository

import javax.inject.Inject

/**
 * Forwards the code to the data layer and passes its result through unchanged.
 */
class VerifyStepUpCodeUseCaseImpl @Inject constructor(
    private val repository: StepUpAuthRepository,
) : VerifyStepUpCodeUseCase {

    override suspend fun invoke(code: String): Result<Boolean> =
        repository.verifyCode(code)
}
