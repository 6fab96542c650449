package com.telmedor.profile.manifest.destinations.deviceSecurity

/**
 * Test tags for the Device Security screen and its clear data dialog.
 */
object DeviceSecurityTestTags {
    /**
     * UI tests look elements up by these strings, so renaming one breaks those lookups.
     */
    const val BIOMETRIC_SWITCH = "device_security_biometric_switch"
    const val CLEAR_DATA_DIALOG = "device_security_clear_data_dialog"
    const val DIALOG_CANCEL = "device_security_dialog_cancel"
    const val DIALOG_CONFIRM = "device_security_dialog_confirm"
}
