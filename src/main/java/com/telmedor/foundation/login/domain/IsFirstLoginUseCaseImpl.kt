/*
 * Reports a first login only when the repository holds no last-login value. Any error is logged
 * and then recovered as false, so the returned Result is always a success.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.model.LoginPreferencesRepository
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

/**
 * Implementation of [IsFirstLoginUseCase]
 */
class IsFirstLoginUseCaseImpl @Inject constructor(
    private val loginPreferencesRepository: LoginPreferencesRepository,
) : IsFirstLoginUseCase {

    companion object {
        private const val TAG = "IsFirstLoginUseCase"
    }

    override suspend fun invoke(): Result<Boolean> {
        return runCatching {
            // getOrThrow turns a failed repository Result into an exception, so that failure also
            // reaches the onFailure logging.
            val lastLoginOn = loginPreferencesRepository.getLastLogin().getOrThrow()
            lastLoginOn == null
        }.onFailure { error ->
            Log.notifyException(error, Log.Severity.ERROR, "Error checking first login status")
        }.recoverCatching {
            // If we can't determine first login status, assume it's not the first login
            false
        }
    }
}
