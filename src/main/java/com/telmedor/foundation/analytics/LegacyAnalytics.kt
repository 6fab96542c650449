/*
 * Offers legacy calls for taps, pages, custom events and user identity, each doing nothing unless
 * a subclass overrides it.
 */
package com.telmedor.foundation.analytics

import java.io.File

// No-op defaults; implementations override what they support.
open class LegacyAnalytics {
    /**
     * Starts null; the class never reads or writes it itself.
     */
    var tempEventLog: File? = null

    open fun tap(
        eventName: String,
        props: Map<String, String?> = emptyMap(),
    ) {}

    open fun trackAmplitudeEvent(eventName: String, properties: Map<String, String?> = emptyMap()) {}

    open fun page(props: Map<String, String?> = emptyMap()) {}

    /**
     * Category follows a defaulted parameter, so a call that skips properties must pass category
     * by name.
     */
    open fun customEvent(
        eventName: String,
        properties: Map<String, String?> = emptyMap(),
        category: AnalyticsEventCategory,
    ) {}

    open fun setUserRole(roleId: String, roleType: String) {}

    open fun setEmployeeId(employeeId: String?) {}

    open fun setUser(id: String) {}

    open fun clearUser() {}

    open fun setPageName(pageName: String?) {}
}
