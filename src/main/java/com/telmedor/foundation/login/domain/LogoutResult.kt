package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.view.model.CredentialsState

/**
 * Data class to track the results of each step in the logout process.
 * Uses Result types for operations that might fail to enable better error handling.
 *
 * @property deviceTokenDeactivated Result of device token deactivation.
 *   - Success(token) if deactivation succeeded, token is the deactivated token
 *   - Failure(error) if deactivation fails with an exception
 *   - null if deactivation was not attempted
 *
 * @property credentialsCleared Result of clearing saved credentials.
 *   - Success(value) if clearing credentials completed
 *   - Failure(error) if clearing credentials threw an exception
 *
 * @property logoutSuccessful Critical operation - whether the logout API call was
 *   successful. This is the primary indicator of logout success.
 *   - Success(true) if logout API succeeded
 *   - Failure(error) if logout API failed with an exception
 */
data class LogoutResult(
    val deviceTokenDeactivated: Result<String>?,
    val credentialsCleared: Result<CredentialsState>,
    val logoutSuccessful: Result<Boolean>,
) {
    /**
     * Indicates whether the core logout operation succeeded.
     * This only depends on the [logoutSuccessful] field
     */
    val isSuccess: Boolean get() = logoutSuccessful.getOrDefault(false)
}
