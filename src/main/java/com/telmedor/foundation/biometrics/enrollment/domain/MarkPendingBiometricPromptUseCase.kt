package com.telmedor.foundation.biometrics.enrollment.domain

/** Sets (or clears) the pending biometric-enrollment prompt flag. */
interface MarkPendingBiometricPromptUseCase {
    /**
     * pending is the value written; a failed write comes back in the Result.
     */
    suspend operator fun invoke(pending: Boolean): Result<Boolean>
}
