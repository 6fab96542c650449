/*
 * Holds one process-wide capabilities version string, which starts at the base value; only
 * updateCapabilitiesVersion changes it, switching between the two constants.
 */
package com.salesforce.android.smi.network.data.model

/** The capabilities this build announces to the messaging service. */
object InstallBuild {
    private const val CAPABILITIES_VERSION = "1"
    private const val CAPABILITIES_VERSION_LIGHTNING_TYPES = "2"

    var capabilitiesVersion: String = CAPABILITIES_VERSION
        private set

    fun updateCapabilitiesVersion(enableLightningTypes: Boolean) {
        capabilitiesVersion = if (enableLightningTypes) CAPABILITIES_VERSION_LIGHTNING_TYPES else CAPABILITIES_VERSION
    }
}
