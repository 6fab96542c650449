/*
 * Checks the phone number locally, then calls AuthRepository.setupTwoFactor with it. An invalid
 * number fails at once with a LoginThrowable marked as not unexpected, and the repository is never
 * called. On success the repository's value is dropped and the submitted number is returned.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.ext.isValidPhoneNumber
import com.telmedor.foundation.login.model.AuthRepository
import com.telmedor.foundation.login.model.LoginThrowable
import javax.inject.Inject

class SetupSMSNumberUseCaseImpl @Inject constructor(
    private val authRepository: AuthRepository
) : SetupSMSNumberUseCase {

    override suspend fun invoke(phoneNumber: String): Result<String> {
        if (!phoneNumber.isValidPhoneNumber()) {
            return Result.failure(
                LoginThrowable(
                    INVALID_PHONE_NUMBER_ERROR,
                    500,
                    "",
                    title = INVALID_PHONE_NUMBER_ERROR,
                    isUnexpectedError = false,
                )
            )
        }
        val result = authRepository.setupTwoFactor(phoneNumber)
        return if (result.isSuccess) {
            result.getOrNull()
            Result.success(phoneNumber)
        } else {
            // exceptionOrNull is non-null whenever isSuccess is false, so the repository's own
            // exception passes through.
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    companion object {
        private const val INVALID_PHONE_NUMBER_ERROR =
            "Make sure you have entered a valid phone number."
    }
}
