package com.telmedor.foundation.login.domain

/**
 * Tells whether the biometrics setup must be skipped.
 */
interface MustSkipBiometricsSetupUseCase {

    /**
     * Success true means the biometrics setup step must be skipped.
     */
    suspend operator fun invoke(): Result<Boolean>
}
