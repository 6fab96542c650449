package com.telmedor.payrolladmin.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * hyperlink_rules may be absent from the JSON and then decodes as null; in_app_routes must be
 * present.
 */
@Serializable
data class WebViewConfigurations(
    @SerialName("in_app_routes") val inAppRoutes: List<WebRoute>,
    @SerialName("hyperlink_rules") val hyperlinkRules: List<WebRule>? = null,
) {
    companion object {
        /**
         * Used when the loaded text is blank or loading or decoding throws; it sets no hyperlink
         * rules.
         */
        val DEFAULT_CONFIGURATIONS = WebViewConfigurations(
            inAppRoutes = listOf(
                WebRoute(
                    key = "payroll",
                    route = "/pay/payrolls/new",
                ),
                WebRoute(
                    key = "pay_history",
                    route = "/pay/history/payrolls",
                ),
                WebRoute(
                    key = "pay_settings",
                    route = "/settings/payroll",
                ),
                WebRoute(
                    key = "time_tracking",
                    route = "/time_tracking",
                ),
                WebRoute(
                    key = "scheduling",
                    route = "/scheduling",
                ),
                WebRoute(
                    key = "time_off",
                    route = "/manage_time_off",
                ),
                WebRoute(
                    key = "team",
                    route = "/people",
                ),
                WebRoute(
                    key = "my_profile",
                    route = "/profile",
                )
            )
        )
    }
}
