/*
 * Lists the biometric states a query can report for an account.
 */
package com.telmedor.foundation.biometrics.domain

/**
 * Biometrics Status
 */
enum class BiometricsStatus {
    NO_HARDWARE,
    NOT_ENROLLED,
    OFF,
    ON,
    NONE,
}
