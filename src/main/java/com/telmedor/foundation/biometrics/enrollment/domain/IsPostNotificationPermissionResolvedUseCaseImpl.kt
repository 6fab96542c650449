/*
 * Reads whether the notification permission was marked resolved from the preferences repository,
 * and reduces the repository's Result to a plain Boolean.
 */
package com.telmedor.foundation.biometrics.enrollment.domain

import com.telmedor.foundation.biometrics.model.BiometricsPreferencesRepository
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

class IsPostNotificationPermissionResolvedUseCaseImpl
@Inject
constructor(
    private val preferences: BiometricsPreferencesRepository,
) : IsPostNotificationPermissionResolvedUseCase {

    // A successful read returns the stored value. A failed read is logged first, and the caller
    // only ever gets a Boolean, never the exception.
    override suspend fun invoke(): Boolean =
        preferences
            .isPostNotificationPermissionResolved()
            .onFailure {
                Log.notifyException(
                    it,
                    Log.Severity.ERROR,
                    "Failed to read notification-resolved pref",
                )
            }
            // If the preference can't be read, treat the permission as resolved.
            .getOrDefault(true)

    companion object {
        private const val TAG = "IsPostNotificationPermissionResolvedUseCase"
    }
}
