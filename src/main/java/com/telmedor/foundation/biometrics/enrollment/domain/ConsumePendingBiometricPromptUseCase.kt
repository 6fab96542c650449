package com.telmedor.foundation.biometrics.enrollment.domain

/** Consumes the pending biometric-enrollment prompt flag. */
interface ConsumePendingBiometricPromptUseCase {
    /**
     * Unlike the peek use case, consuming does not leave the flag in place; any error comes back
     * inside the Result.
     */
    suspend operator fun invoke(): Result<Boolean>
}
