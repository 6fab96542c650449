package com.telmedor.foundation.biometrics.vm

import androidx.lifecycle.ViewModel
import com.telmedor.foundation.biometrics.enrollment.domain.MarkPostNotificationPermissionResolvedUseCase
import javax.inject.Inject

/** Records post-notification permission resolution for biometrics. */
public class NavBiometricsViewModel
@Inject
constructor(
    private val markPostNotificationPermissionResolvedUseCase: MarkPostNotificationPermissionResolvedUseCase,
) : ViewModel() {
    /** Marks the post-notification permission as resolved. */
    public fun onPostNotificationPermissionResolved() {
        // Called directly on the caller's thread, not launched in viewModelScope like the home
        // view model's use-case calls.
        markPostNotificationPermissionResolvedUseCase()
    }
}
