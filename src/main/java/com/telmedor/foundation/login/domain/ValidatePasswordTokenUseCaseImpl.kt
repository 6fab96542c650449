/*
 * Checks a password-reset token: an empty token fails locally with LoginThrowable, otherwise the
 * security repository decides, and any thrown error becomes a failed Result.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.model.LoginThrowable
import com.telmedor.foundation.login.model.SecurityRepository
import javax.inject.Inject

internal class ValidatePasswordTokenUseCaseImpl @Inject constructor(
    private val securityRepository: SecurityRepository
) : ValidatePasswordTokenUseCase {
    override suspend fun invoke(token: String): Result<Boolean> =
        runCatching {
            if (token.isEmpty()) {
                throw LoginThrowable(
                    INVALID_PASSWORD_TOKEN_ERROR,
                    200,
                    "",
                    INVALID_PASSWORD_TOKEN_ERROR,
                    isUnexpectedError = false
                )
            }
            // The repository's own Result is returned as is; runCatching nests it, so getOrElse
            // unwraps a success and rewraps a thrown error as Result.failure.
            securityRepository.isValidResetPasswordToken(token)
        }.getOrElse { Result.failure(it) }

    companion object {
        private const val INVALID_PASSWORD_TOKEN_ERROR =
            "The provided password reset token is not valid."
    }
}
