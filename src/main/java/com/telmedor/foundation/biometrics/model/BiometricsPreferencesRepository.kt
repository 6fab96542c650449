package com.telmedor.foundation.biometrics.model

import com.telmedor.foundation.session.UserAccount

/**
 * Responsible for maintaining state regarding the [UserAccount] information used
 * for biometric authentication.
 */
interface BiometricsPreferencesRepository {

    suspend fun userAccount(): Result<UserAccount?>

    suspend fun setUserAccount(account: UserAccount?): Result<Boolean>

    suspend fun setUserCredentials(email: String?, password: String?): Result<Boolean>

    suspend fun setSkipBiometricsSetup(mustSkip: Boolean): Result<Boolean>

    suspend fun isPostNotificationPermissionResolved(): Result<Boolean>

    suspend fun setPostNotificationPermissionResolved(): Result<Boolean>

    /**
     * Check-and-clear flag that tracks whether the biometric prompt flow
     * is currently in effect.
     */
    suspend fun consumePendingBiometricPrompt(): Result<Boolean>

    /**
     * Sets the pending-prompt flag.
     */
    suspend fun setPendingBiometricPrompt(pending: Boolean): Result<Boolean>

    /**
     * Reads the current value of the pending-prompt flag without clearing it.
     */
    suspend fun peekPendingBiometricPrompt(): Result<Boolean>
}
