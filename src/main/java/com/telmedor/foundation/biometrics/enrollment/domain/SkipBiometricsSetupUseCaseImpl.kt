/*
 * Writes the caller's skip-biometrics-setup choice straight to the biometrics preferences
 * repository and returns that repository's Result unchanged, logging any failure as an error.
 */
package com.telmedor.foundation.biometrics.enrollment.domain

import com.telmedor.foundation.biometrics.model.BiometricsPreferencesRepository
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

internal class SkipBiometricsSetupUseCaseImpl @Inject constructor(
    private val preferences: BiometricsPreferencesRepository,
) : SkipBiometricsSetupUseCase {
    /**
     * onFailure only logs and passes the original Result through, so callers still see the
     * Failure.
     */
    override suspend fun invoke(skipSetup: Boolean): Result<Boolean> =
        preferences.setSkipBiometricsSetup(skipSetup).onFailure { throwable ->
            Log.notifyException(
                throwable,
                Log.Severity.ERROR,
                "Failed to persist skip-biometrics-setup pref",
            )
        }

    companion object {
        private const val TAG = "SkipBiometricsSetupUseCaseImpl"
    }
}
