/*
 * Writes the pending biometric-prompt flag through the preferences repository and logs a failed
 * write.
 */
package com.telmedor.foundation.biometrics.enrollment.domain

import com.telmedor.foundation.biometrics.model.BiometricsPreferencesRepository
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

class MarkPendingBiometricPromptUseCaseImpl
@Inject
constructor(
    private val preferences: BiometricsPreferencesRepository,
) : MarkPendingBiometricPromptUseCase {

    // Pass true to set the flag or false to clear it. The repository's Result is returned
    // unchanged after logging, so callers must check it themselves.
    override suspend fun invoke(pending: Boolean): Result<Boolean> =
        preferences
            .setPendingBiometricPrompt(pending)
            .onFailure {
                Log.notifyException(
                    it,
                    Log.Severity.ERROR,
                    "Failed to persist pending biometric prompt",
                )
            }

    companion object {
        private const val TAG = "MarkPendingBiometricPromptUseCaseImpl"
    }
}
