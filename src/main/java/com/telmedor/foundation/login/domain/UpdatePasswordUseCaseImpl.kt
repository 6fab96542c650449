/*
 * Validates a password-reset request, then sets the password through SecurityRepository and saves
 * the returned account through LoginPreferencesRepository, all inside one Result.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.model.LoginPreferencesRepository
import com.telmedor.foundation.login.model.LoginThrowable
import com.telmedor.foundation.login.model.SecurityRepository
import javax.inject.Inject

internal class UpdatePasswordUseCaseImpl @Inject constructor(
    private val securityRepository: SecurityRepository,
    private val loginPrefsRepository: LoginPreferencesRepository
) : UpdatePasswordUseCase {
    override suspend fun invoke(token: String, password: String, rePassword: String): Result<Boolean> {
        return runCatching {
            // An empty token, an empty password or differing entries fail here without reaching
            // either repository; for example, "abc" and "abd" throw LoginThrowable.
            if (token.isEmpty() ||
                password != rePassword ||
                password.isEmpty() || rePassword.isEmpty()
            ) {
                throw LoginThrowable(
                    INVALID_PASSWORD_ERROR,
                    200,
                    "",
                    INVALID_PASSWORD_ERROR,
                    isUnexpectedError = false
                )
            }
            // setPassword's value feeds setUserAccount, and getOrThrow on each lets runCatching
            // turn either repository failure into this Result's failure.
            loginPrefsRepository.setUserAccount(
                securityRepository.setPassword(token = token, password = password, rePassword = rePassword)
                    .getOrThrow()
            ).getOrThrow()
        }
    }

    companion object {
        private const val INVALID_PASSWORD_ERROR =
            "Password is not valid, ensure it matches with the re-entered one."
    }
}
