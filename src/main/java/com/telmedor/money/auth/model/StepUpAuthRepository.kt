package com.telmedor.money.auth.model

import com.telmedor.money.data.service.type.StepUpAuthenticationState

/**
 * Data-layer access to step-up auth. Returns lightweight model types and plain [Result]s.
 */
interface StepUpAuthRepository {
    /**
     * Initializes the step-up challenge.
     *
     * @return [Result.success] with [StepUpInitData] on success, [Result.failure] on failure.
     */
    suspend fun initializeStepUp(
        stepUpAuthenticationState: StepUpAuthenticationState,
    ): Result<StepUpInitData>

    /**
     * Requests a new code to be sent.
     *
     * @return [Result.success] with `true` on a successful resend.
     */
    suspend fun resendCode(): Result<Boolean>

    /**
     * Switches the user's 2FA method.
     *
     * @return [Result.success] with `true` on success.
     */
    suspend fun switchFactor(factor: StepUpTwoFactorMethod): Result<Boolean>

    /**
     * Verifies a code entered by the user.
     *
     * @return [Result.success] with `true` if verified, `Result.success(false)` if wrong,
     * or [Result.failure] on error.
     */
    suspend fun verifyCode(code: String): Result<Boolean>
}
