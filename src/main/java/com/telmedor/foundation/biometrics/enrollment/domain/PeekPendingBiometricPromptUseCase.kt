package com.telmedor.foundation.biometrics.enrollment.domain

/** Reads the pending biometric-enrollment prompt flag without consuming it. */
interface PeekPendingBiometricPromptUseCase {
    /**
     * Failures are returned in the Result rather than replaced by a default.
     */
    suspend operator fun invoke(): Result<Boolean>
}
