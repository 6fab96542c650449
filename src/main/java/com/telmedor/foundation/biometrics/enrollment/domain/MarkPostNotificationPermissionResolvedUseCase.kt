package com.telmedor.foundation.biometrics.enrollment.domain

/** Marks the POST_NOTIFICATIONS permission as resolved. */
interface MarkPostNotificationPermissionResolvedUseCase {
    /**
     * Not suspend and returns Unit, so callers get no success or failure signal.
     */
    operator fun invoke()
}
