/*
 * Loads the saved email and password for biometric sign-in from LoginPreferencesRepository,
 * reading credentials only after the stored user account shows persistCredsForBiometrics set. It
 * returns success with null when there is no account, the flag is off, or either stored value is
 * null or blank; success with the pair otherwise; and a logged failure when either repository read
 * fails.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.model.LoginPreferencesRepository
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

/**
 * Implementation of [BiometricsCredentialsUseCase].
 */
class BiometricsCredentialsUseCaseImpl @Inject constructor(
    private val loginPreferencesRepository: LoginPreferencesRepository
) : BiometricsCredentialsUseCase {

    override suspend fun invoke(): Result<PersistedCredentials?> {
        var credentials: PersistedCredentials? = null
        // Each early return@runCatching leaves only this block, so credentials stays null and the
        // call still succeeds.
        runCatching {
            val userAccount = loginPreferencesRepository.userAccount().getOrThrow()
            val hasEmailWithBioEnabled = userAccount != null && userAccount.persistCredsForBiometrics
            if (!hasEmailWithBioEnabled) {
                Log.d(TAG, "Biometrics not enabled for user")
                return@runCatching
            }

            val persistedCreds = loginPreferencesRepository.userCredentials().getOrThrow()
            val email = persistedCreds?.first
            val password = persistedCreds?.second
            if (email.isNullOrBlank() || password.isNullOrBlank()) {
                Log.d(TAG, "Failed to retrieve user credentials from storage")
                return@runCatching
            }
            credentials = PersistedCredentials(email, password)
            return@runCatching
        }.onFailure { error ->
            Log.notifyException(error, Log.Severity.ERROR, "Something went wrong fetching the persisted biometrics credentials")
            // Returns from invoke itself.
            return Result.failure(error)
        }
        return Result.success(credentials)
    }

    companion object {
        private const val TAG = "BiometricsCredentialsUseCaseImpl"
    }
}
