/*
 * Rate-limits resends by timestamp. A call more than 8000 ms after the last accepted one records
 * the current time and forwards to the setup or regular repository resend. Sooner calls fail with
 * an expected LoginThrowable without touching the repository.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.model.AuthRepository
import com.telmedor.foundation.login.model.LoginThrowable

import javax.inject.Inject

import kotlin.jvm.Volatile

internal class ResendSetupSMSUseCaseImpl @Inject constructor(
    private val authRepository: AuthRepository,
) : ResendSetupSMSUseCase {
    private companion object {
        const val RESEND_DEBOUNCE = 8000
        const val DEBOUNCE_ERROR = "A resend was requested recently, please wait a little bit before the next one."
    }

    @Volatile
    internal var lastResendRequest = 0L

    override suspend fun invoke(isSetup: Boolean): Result<Boolean> {
        // Starting from 0, the first call always passes. If a call is accepted at 10000, one at
        // 17000 is rejected (7000 ≤ 8000) and one at 18001 passes.
        return if (System.currentTimeMillis() - lastResendRequest > RESEND_DEBOUNCE) {
            // This is set before the repository call, so a failed resend still starts the wait.
            lastResendRequest = System.currentTimeMillis()
            when {
                isSetup -> authRepository.resendTwoFactorSetup()
                else -> authRepository.resendTwoFactor()
            }
        } else {
            Result.failure(LoginThrowable(DEBOUNCE_ERROR, isUnexpectedError = false))
        }
    }
}
