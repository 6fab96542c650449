/*
 * Passes the consume request for the pending biometric-prompt flag to the preferences repository
 * and logs any failure.
 */
package com.telmedor.foundation.biometrics.enrollment.domain

import com.telmedor.foundation.biometrics.model.BiometricsPreferencesRepository
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

class ConsumePendingBiometricPromptUseCaseImpl
@Inject
constructor(
    private val preferences: BiometricsPreferencesRepository,
) : ConsumePendingBiometricPromptUseCase {

    // onFailure returns the same Result it was given, so the caller still sees both the stored
    // value and any exception.
    override suspend fun invoke(): Result<Boolean> =
        preferences
            .consumePendingBiometricPrompt()
            .onFailure {
                Log.notifyException(it, Log.Severity.ERROR, "Failed to consume pending biometric prompt")
            }

    companion object {
        private const val TAG = "ConsumePendingBiometricPromptUseCaseImpl"
    }
}
