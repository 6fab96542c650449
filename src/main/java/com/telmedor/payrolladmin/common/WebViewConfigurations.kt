/*
 * Holds the serializable web view route and hyperlink configuration, mapped from snake_case JSON
 * keys, plus a built-in default set of eight named routes for use when no usable configuration is
 * loaded.
 */
package com.telmedor.payrolladmin.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when in_app_routes is absent, while a missing hyperlink_rules key just leaves
 * hyperlinkRules null.
 */
@Serializable
data class WebViewConfigurations(
    @SerialName("in_app_routes") val inAppRoutes: List<WebRoute>,
    @SerialName("hyperlink_rules") val hyperlinkRules: List<WebRule>? = null,
) {
    companion object {
        /**
         * The repository returns this both for a blank configuration string and after any loading
         * or decoding error, so these routes are what the app falls back to.
         */
        val DEFAULT_CONFIGURATIONS = WebViewConfigurations(
            inAppRoutes = listOf(
                WebRoute(
                    name = "payroll",
                    path = "/pay/payrolls/new",
                ),
                WebRoute(
                    name = "pay_history",
                    path = "/pay/history/payrolls",
                ),
                WebRoute(
                    name = "pay_settings",
                    path = "/settings/payroll",
                ),
                WebRoute(
                    name = "time_tracking",
                    path = "/time_tracking",
                ),
                WebRoute(
                    name = "scheduling",
                    path = "/scheduling",
                ),
                WebRoute(
                    name = "time_off",
                    path = "/manage_time_off",
                ),
                WebRoute(
                    name = "team",
                    path = "/people",
                ),
                WebRoute(
                    name = "my_profile",
                    path = "/profile",
                )
            )
        )
    }
}
