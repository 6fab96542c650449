/*
 * Reads the pending biometric-prompt flag through the repository's peek call and logs any read
 * failure.
 */
package com.telmedor.foundation.biometrics.enrollment.domain

import com.telmedor.foundation.biometrics.model.BiometricsPreferencesRepository
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

class PeekPendingBiometricPromptUseCaseImpl
@Inject
constructor(
    private val preferences: BiometricsPreferencesRepository,
) : PeekPendingBiometricPromptUseCase {

    // The Result is passed through after logging, so a failed peek reaches the caller as a failure
    // rather than as a default value.
    override suspend fun invoke(): Result<Boolean> =
        preferences
            .peekPendingBiometricPrompt()
            .onFailure {
                Log.notifyException(it, Log.Severity.ERROR, "Failed to peek pending biometric prompt")
            }

    companion object {
        private const val TAG = "PeekPendingBiometricPromptUseCaseImpl"
    }
}
