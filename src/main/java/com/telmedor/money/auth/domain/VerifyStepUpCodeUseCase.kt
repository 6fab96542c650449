package com.telmedor.money.auth.domain

/**
 * Verifies a code entered during a step-up challenge.
 *
 * @return `Result.success(true)` on a verified code,
 * `Result.success(false)` on a wrong code, or `Result.failure` on error.
 */
interface VerifyStepUpCodeUseCase {
    suspend operator fun invoke(code: String): Result<Boolean>
}
