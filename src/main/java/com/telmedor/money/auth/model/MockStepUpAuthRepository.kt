/*
 * Serves fixed step-up responses built from its constructor flags, with no network and no changing
 * state. Initialization echoes the flags, resend and factor switch always succeed, and
 * verification compares the entered code against the configured one.
 */
package com.telmedor.money.auth.model

import com.telmedor.money.data.service.type.StepUpAuthenticationState

/**
 * Mock implementation of [StepUpAuthRepository].
 *
 * The verification result depends on [correctCode]: valid if the code matches, invalid
 * otherwise. Can be configured to simulate errors.
 */
class MockStepUpAuthRepository(
    private val isChallengeNeeded: Boolean,
    private val correctCode: String = "123456",
    private val forceError: Boolean = false,
    private val hasSms: Boolean = true,
    private val hasTotp: Boolean = true,
) : StepUpAuthRepository {

    override suspend fun initializeStepUp(
        stepUpAuthenticationState: StepUpAuthenticationState,
    ): Result<StepUpInitData> {
        // Only initialization reads forceError. The other three methods never fail.
        if (forceError) return Result.failure(Throwable("Mock error"))
        return Result.success(
            StepUpInitData(
                challengeNeeded = isChallengeNeeded,
                hasSms = hasSms,
                hasTotp = hasTotp,
            ),
        )
    }

    override suspend fun resendCode(): Result<Boolean> = Result.success(true)

    override suspend fun switchFactor(factor: StepUpTwoFactorMethod): Result<Boolean> =
        Result.success(true)

    /**
     * A wrong code is still a success carrying false, never a failure, as the repository contract
     * requires.
     */
    override suspend fun verifyCode(code: String): Result<Boolean> =
        Result.success(code == correctCode)
}
