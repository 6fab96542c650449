package com.telmedor.foundation.biometrics.domain

/**
 * Toggle Biometrics Use Case
 * Set Biometrics toggle to ON or OFF for the current account
 */
fun interface ToggleBiometricsUseCase {
    /**
     * Does nothing when there is no current account.
     */
    operator fun invoke(on: Boolean)
}
