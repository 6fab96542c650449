/*
 * Screen state holding the biometric status, which is NO_HARDWARE until updated, and whether the
 * clear-data dialog is showing.
 */
package com.telmedor.profile.manifest.destinations.deviceSecurity

import com.telmedor.foundation.biometrics.domain.BiometricsStatus

data class DeviceSecurityUiState(
    val biometricStatus: BiometricsStatus = BiometricsStatus.NO_HARDWARE,
    val showClearDataDialog: Boolean = false,
)
