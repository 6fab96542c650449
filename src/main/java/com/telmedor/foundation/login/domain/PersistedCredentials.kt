package com.telmedor.foundation.login.domain

/**
 * Email and password kept for biometric login, read back once the user unlocks them.
 */
data class PersistedCredentials(
    val email: String,
    val password: String,
)
