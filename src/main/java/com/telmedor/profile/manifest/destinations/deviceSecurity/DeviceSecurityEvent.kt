package com.telmedor.profile.manifest.destinations.deviceSecurity

/** Device Security ViewModel events. */
sealed interface DeviceSecurityEvent {
    /** Emitted after the user confirmed clearing on-device data; the user must be signed out. */
    data object SignOutRequested : DeviceSecurityEvent
}
