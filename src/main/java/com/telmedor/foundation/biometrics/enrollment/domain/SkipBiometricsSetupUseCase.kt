package com.telmedor.foundation.biometrics.enrollment.domain

/**
 * UseCase to skip biometrics setup.
 */
interface SkipBiometricsSetupUseCase {
    /**
     * Persists whether biometrics setup should be skipped.
     *
     * @param skipSetup Whether to skip biometrics setup.
     * @return Success if the preference was persisted, Failure with the underlying error otherwise.
     */
    suspend operator fun invoke(skipSetup: Boolean): Result<Boolean>
}
