package com.telmedor.foundation.webview.model.js.bridge

import kotlinx.serialization.Serializable

/**
 * Data class representing a set of event names used to configure WebView drawer interactions.
 *
 */
@Serializable
data class DrawerEvents(
    val openEventNames: List<String>,
    val closeEventNames: List<String>,
) {
    /**
     * Specific event names as key identifiers.
     */
    enum class EventKeys(val key: String) {
        /**
         * Only these key strings are matched against raw JS bridge events; the default provider
         * lists each open and close pair.
         */
        PAYROLL_DRAWER_OPEN("payrollDrawerOpen"),
        PAYROLL_DRAWER_CLOSE("payrollDrawerClose"),

        DIALOG_OPEN("dialogOpen"),
        DIALOG_CLOSE("dialogClose"),

        DRAWER_OPEN("drawerOpen"),
        DRAWER_CLOSE("drawerClose"),
    }

    /**
     * Returns a combined list of all open and close event names. To be used to check on JS
     */
    fun allEventNames(): List<String> = openEventNames + closeEventNames
}
