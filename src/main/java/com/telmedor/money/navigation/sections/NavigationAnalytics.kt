/*
 * Reports taps on bottom bar destinations to analytics. Each call writes a debug log line and then
 * sends one mobile tap event with fixed tap and page names.
 */
package com.telmedor.money.navigation.sections

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.analytics.model.MobileTap
import com.telmedor.foundation.observability.logging.Log

class NavigationAnalytics(
    private val analytics: IGustoAnalytics
) {

    companion object {
        private const val TAG = "NavigationAnalytics"
        private const val NAV_BAR_PROPERTY = "tab_name"
        private const val NAV_BAR_TAP = "BottomTabBar"
        private const val NAV_BAR_PAGE = "GustoTabBar"
    }

    fun trackDestinationTap(destinationName: String) {
        Log.d(TAG, "Notifying Bottom Nav event : \"$destinationName\"")
        // The destination name is passed unchanged as the only event property, so renaming a
        // destination changes the value that gets reported.
        analytics.trackMobileTap(
            MobileTap(
                AnalyticsTap(NAV_BAR_TAP),
                AnalyticsPage(NAV_BAR_PAGE),
                mapOf(NAV_BAR_PROPERTY to destinationName)
            )
        )
    }
}
