/*
 * Collects device-security events and turns each SignOutRequested into a call to the sign-out
 * callback held in the State, passing true.
 */
package com.telmedor.profile.manifest.destinations.deviceSecurity

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

/** Collects [DeviceSecurityEvent]s and forwards sign-out requests to the current callback. */
internal class DeviceSecurityEventCollector(
    private val currentOnSignOut: State<(Boolean) -> Unit>,
) : FlowCollector<DeviceSecurityEvent> {
    /**
     * currentOnSignOut.value is read at each emit, so a callback replaced after collection started
     * is still the one called.
     */
    override suspend fun emit(value: DeviceSecurityEvent) {
        when (value) {
            DeviceSecurityEvent.SignOutRequested ->
                currentOnSignOut.value(true)
        }
    }
}
