/*
 * Records that the notification permission is resolved by running the repository's suspending
 * write inside runBlocking, so the interface can offer a plain non-suspending call.
 */
package com.telmedor.foundation.biometrics.enrollment.domain

import com.telmedor.foundation.biometrics.model.BiometricsPreferencesRepository
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

// Synchronous: blocks the caller until the preference has been written.
class MarkPostNotificationPermissionResolvedUseCaseImpl
@Inject
constructor(
    private val preferences: BiometricsPreferencesRepository,
) : MarkPostNotificationPermissionResolvedUseCase {

    override fun invoke() {
        // runBlocking returns only after the write finishes. A failure is logged and dropped, so
        // invoke gives callers no sign of whether it worked.
        runBlocking {
            preferences
                .setPostNotificationPermissionResolved()
                .onFailure {
                    Log.notifyException(
                        it,
                        Log.Severity.ERROR,
                        "Failed to mark notification permission resolved",
                    )
                }
        }
    }

    companion object {
        private const val TAG = "MarkPostNotificationPermissionResolvedUseCase"
    }
}
