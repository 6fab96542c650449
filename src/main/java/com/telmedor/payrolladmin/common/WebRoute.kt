/*
 * Holds a serializable name and path pair for one web route, with constant keys and paths for each
 * known section. Time tracking, scheduling and time off are grouped as a set under the single key
 * "time", and aliasByKey folds any of those route names into that key.
 */
package com.telmedor.payrolladmin.common

import kotlinx.serialization.Serializable

@Serializable
data class WebRoute(
    val name: String,
    val path: String,
) {

    companion object {
        const val ROUTE_PROFILE_KEY = "my_profile"
        const val ROUTE_PAYROLL_KEY = "payroll"
        const val ROUTE_HISTORY_KEY = "pay_history"
        const val ROUTE_SETTINGS_KEY = "pay_settings"
        const val ROUTE_PEOPLE_KEY = "team"
        const val ROUTE_TIME_TRACKING_KEY = "time_tracking"
        const val ROUTE_SCHEDULING_KEY = "scheduling"
        const val ROUTE_TIME_OFF_KEY = "time_off"

        const val ROUTE_PROFILE_PATH = "/profile"
        const val ROUTE_PAYROLL_PATH = "/pay/payrolls/new"
        const val ROUTE_HISTORY_PATH = "/pay/history/payrolls"
        const val ROUTE_SETTINGS_PATH = "/settings/payroll"
        const val ROUTE_PEOPLE_PATH = "/people"
        const val ROUTE_TIME_TRACKING_PATH = "/time_tracking"
        const val ROUTE_SCHEDULING_PATH = "/scheduling"
        const val ROUTE_TIME_OFF_PATH = "/manage_time_off"

        // key paired with a set of routes, to aggregate multiple routes to one
        val ROUTE_TIME = "time" to setOf(
            WebRoute(ROUTE_TIME_TRACKING_KEY, ROUTE_TIME_TRACKING_PATH),
            WebRoute(ROUTE_SCHEDULING_KEY, ROUTE_SCHEDULING_PATH),
            WebRoute(ROUTE_TIME_OFF_KEY, ROUTE_TIME_OFF_PATH),
        )

        fun aliasByKey(key: String): String {
            // Matching checks route names only, not paths: "scheduling" becomes "time", while
            // "payroll" or "time" itself falls through and is returned unchanged.
            if (ROUTE_TIME.second.any { it.name == key }) return ROUTE_TIME.first
            return key
        }
    }

}
