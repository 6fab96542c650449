package com.telmedor.foundation.biometrics.enrollment.domain

/** True if the POST_NOTIFICATIONS permission has been marked as resolved. */
interface IsPostNotificationPermissionResolvedUseCase {
    /**
     * Returns a plain Boolean, so the implementation decides what a failed read means.
     */
    suspend operator fun invoke(): Boolean
}
