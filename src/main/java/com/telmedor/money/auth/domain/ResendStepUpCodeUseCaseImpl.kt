/*
 * Forwards the resend request to the auth repository and returns its Result unchanged, with no
 * mapping or catching.
 */
package com.telmedor.money.auth.domain

import com.telmedor.money.auth.model.StepUpAuthRepository
import javax.inject.Inject

class ResendStepUpCodeUseCaseImpl @Inject constructor(
    private val repository: StepUpAuthRepository,
) : ResendStepUpCodeUseCase {

    override suspend operator fun invoke(): Result<Boolean> {
        return repository.resendCode()
    }
}
