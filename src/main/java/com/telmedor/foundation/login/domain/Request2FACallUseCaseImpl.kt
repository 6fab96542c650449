/*
 * Forwards voice verification requests to the auth repository but rejects any request that arrives
 * within 8000 ms of the last accepted one.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.model.AuthRepository
import com.telmedor.foundation.login.model.LoginThrowable
import javax.inject.Inject

class Request2FACallUseCaseImpl @Inject internal constructor(
        private val authRepository: AuthRepository
) : Request2FACallUseCase {

    companion object {
        private const val DEBOUNCE_ERROR =
                "A call was requested recently, please wait a little bit before the next one."
        private const val RESEND_DEBOUNCE = 8000
    }

    @Volatile internal var lastResendRequest: Long = 0L

    override suspend fun invoke(): Result<Boolean> {

        // The bound is inclusive: after an accepted call at 10000, a call at 18000 is rejected and
        // one at 18001 passes.
        if (System.currentTimeMillis() - lastResendRequest <= RESEND_DEBOUNCE) {
            // Debounce multiple calls requests
            return Result.failure(LoginThrowable(message = DEBOUNCE_ERROR))
        }

        // The timestamp is set before the repository call, so a failed request also starts the
        // wait.
        lastResendRequest = System.currentTimeMillis()

        return authRepository.requestVoiceVerification()
    }
}
