/*
 * Saves the stored account's email and password as biometric credentials after flagging the
 * account; a missing account or a blank email or password succeeds without writing anything.
 */
package com.telmedor.foundation.biometrics.enrollment.domain

import com.telmedor.foundation.biometrics.model.BiometricsPreferencesRepository
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.UserAccount
import javax.inject.Inject

internal class PersistCredentialsUseCaseImpl @Inject constructor(
    private val preferences: BiometricsPreferencesRepository,
) : PersistCredentialsUseCase {
    /**
     * Read and write failures, unwrapped by getOrThrow, become a logged Failure; any success
     * carries true.
     */
    override suspend fun invoke(): Result<Boolean> = runCatching {
        val account: UserAccount? = preferences.userAccount().getOrThrow()
        val email = account?.email
        val password = account?.password
        if (account == null || email.isNullOrBlank() || password.isNullOrBlank()) {
            true // No credentials to persist
        } else {
            // The flag is written first, so if saving the credentials then fails, the account
            // stays flagged even though a Failure is returned.
            preferences.setUserAccount(account.copy(persistCredsForBiometrics = true)).getOrThrow()
            preferences.setUserCredentials(email = email, password = password).getOrThrow()
            true
        }
    }.onFailure { throwable ->
        Log.notifyException(throwable, Log.Severity.ERROR, "Failed to persist user credentials")
    }

    companion object {
        private const val TAG = "PersistCredentialsUseCaseImpl"
    }
}
