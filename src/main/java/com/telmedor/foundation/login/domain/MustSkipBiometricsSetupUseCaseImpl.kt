/*
 * Reads the skip-biometrics-setup preference from the login preferences repository. Any failure is
 * logged and then returned to the caller as a failed Result.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.model.LoginPreferencesRepository
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

internal class MustSkipBiometricsSetupUseCaseImpl @Inject constructor(
    private val loginPreferencesRepository: LoginPreferencesRepository
) : MustSkipBiometricsSetupUseCase {

    /**
     * getOrThrow turns a failed repository Result into an exception for runCatching, so returned
     * and thrown failures take the same logging path.
     */
    override suspend fun invoke(): Result<Boolean> = runCatching {
        loginPreferencesRepository.skipBiometricsSetup().getOrThrow()
    }.onFailure {
        Log.notifyException(it, Log.Severity.ERROR, "Something went wrong fetching \"skip biometrics setup\" preference")
    }

    private companion object {
        const val TAG = "PersistCredentialsUseCaseImpl"
    }
}
