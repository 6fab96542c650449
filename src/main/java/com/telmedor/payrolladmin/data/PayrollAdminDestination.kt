/*
 * Defines the app's navigation destinations as a sealed hierarchy: web-backed screens that open a
 * web-app path, and native screens, each with a route, label and icons. The companion object
 * builds the navigation-bar list from feature flags, maps route strings back to destinations, and
 * holds the types that carry deeplink results. ProfileWebView packs a full URL into a single route
 * segment with URL-safe Base64 and unpacks it from the navigation arguments.
 */
package com.telmedor.payrolladmin.data

import android.os.Bundle
import com.telmedor.compose.components.navigation.DestinationItem
import com.telmedor.compose.components.navigation.DestinationItemBadge
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.StringData
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.payrolladmin.R
import com.telmedor.payrolladmin.common.WebRoute
import java.util.Base64

/**
 * Navigation destinations of the payroll admin app.
 *
 * Each [WebView] destination defines a [WebView.defaultEntryPoint], the web-app path it opens by default.
 */
sealed class PayrollAdminDestination(
    val route: String,
    override val label: StringData,
    override val icon: Int,
    override val selectedIcon: Int? = null,
    override val contentDescription: String? = null,
    override val badge: DestinationItemBadge? = null,
): DestinationItem {

    // ── Web destinations ──────────────────────────────────────────────────────

    /** A destination backed by a web page, opened at [defaultEntryPoint]. */
    sealed class WebView(
        route: String,
        label: StringData,
        icon: Int,
        selectedIcon: Int? = null,
        val defaultEntryPoint: String,
    ) : PayrollAdminDestination(route, label, icon, selectedIcon) {

        /**
         * Payroll is listed unconditionally in navigableDestinations, so it is always the first
         * navigation-bar item.
         */
        data object Payroll : WebView(
            route = "payroll",
            label = StringData.Resource(R.string.destination_item_payroll),
            icon = Icons.PAY.id,
            selectedIcon = Icons.PAY_FILL.id,
            defaultEntryPoint = "/pay/payrolls/new",
        )

        /**
         * When FLAG_ER_MORE_MENU is active, History and Settings leave the navigation bar. They
         * stay in allNavigableDestinations, so fromRoute still resolves their routes.
         */
        data object History : WebView(
            route = "pay_history",
            label = StringData.Resource(R.string.destination_item_pay_history),
            icon = Icons.EXPENSES.id,
            selectedIcon = Icons.EXPENSES_FILL.id,
            defaultEntryPoint = "/pay/history/payrolls",
        )

        data object Settings : WebView(
            route = "pay_settings",
            label = StringData.Resource(R.string.destination_item_pay_settings),
            icon = Icons.GEAR.id,
            selectedIcon = Icons.GEAR_FILL.id,
            defaultEntryPoint = "/settings/payroll",
        )

        /**
         * The route comes from WebRoute.ROUTE_TIME.first, so changing that value changes the route
         * this destination matches in fromRoute.
         */
        data object Time : WebView(
            route = WebRoute.ROUTE_TIME.first,
            label = StringData.Resource(R.string.destination_item_time),
            icon = Icons.CLOCK.id,
            selectedIcon = Icons.CLOCK_FILL.id,
            defaultEntryPoint = "/time_tracking",
        )

        data object People : WebView(
            route = "team",
            label = StringData.Resource(R.string.destination_item_people),
            icon = Icons.PROFILE.id,
            selectedIcon = Icons.PROFILE_FILL.id,
            defaultEntryPoint = "/people",
        )

        /**
         * Profile has no selected icon and is absent from both destination lists. fromRoute
         * reaches it only through its explicit fallback on "my_profile".
         */
        data object Profile : WebView(
            route = "my_profile",
            label = StringData.Resource(R.string.destination_item_profile),
            icon = Icons.EMPLOYEE.id,
            defaultEntryPoint = "/profile",
        )
    }

    // ── Native destinations ───────────────────────────────────────────────────
    sealed class Native(
        route: String,
        label: StringData,
        icon: Int,
        selectedIcon: Int? = null,
    ) : PayrollAdminDestination(route, label, icon, selectedIcon) {

        // Top-level nav item
        data object GusChat : Native(
            route = "GusChat",
            label = StringData.Resource(R.string.destination_item_gus),
            icon = Icons.SPARKLE.id,
            selectedIcon = Icons.SPARKLE_FILL.id,
        )

        // Nav menu
        data object MoreMenu : Native(
            route = "MoreMenu",
            label = StringData.Resource(R.string.more_menu_title),
            icon = Icons.MENU.id,
            selectedIcon = Icons.MENU_FILL.id,
        )

        /**
         * ProfileGusChat reuses GusChat's label and icons under a different route. It is in
         * neither list, so fromRoute("ProfileGusChat") returns null.
         */
        data object ProfileGusChat : Native(
            route = "ProfileGusChat",
            label = StringData.Resource(R.string.destination_item_gus),
            icon = Icons.SPARKLE.id,
            selectedIcon = Icons.SPARKLE_FILL.id,
        )

        /**
         * Notifications, PushNotifications and Security reuse the profile label and icon. None of
         * them is resolvable through fromRoute.
         */
        data object Notifications : Native(
            route = "account_notifications",
            label = StringData.Resource(R.string.destination_item_profile),
            icon = Icons.EMPLOYEE.id,
        )

        data object PushNotifications : Native(
            route = "pushNotifications",
            label = StringData.Resource(R.string.destination_item_profile),
            icon = Icons.EMPLOYEE.id,
        )

        data object Security : Native(
            route = "security",
            label = StringData.Resource(R.string.destination_item_profile),
            icon = Icons.EMPLOYEE.id,
        )
    }

    /**
     * navigableDestinations reads the flags on every call, and the order of its entries is the bar
     * order. With both flags off it yields Payroll, History, Settings, Time and People. With both
     * flags on it yields Payroll, Time, People, GusChat and MoreMenu.
     */
    companion object {
        /** Destinations shown in the navigation bar, filtered by the active feature flags. */
        fun navigableDestinations(): List<PayrollAdminDestination> = listOfNotNull(
            WebView.Payroll,
            WebView.History.takeUnless { WalletFeatureFlags.FLAG_ER_MORE_MENU.isActive() },
            WebView.Settings.takeUnless { WalletFeatureFlags.FLAG_ER_MORE_MENU.isActive() },
            WebView.Time,
            WebView.People,
            Native.GusChat.takeIf { WalletFeatureFlags.FLAG_MOBILE_ER_GUS_TAB.isActive() },
            Native.MoreMenu.takeIf { WalletFeatureFlags.FLAG_ER_MORE_MENU.isActive() },
        )

        /** Every navigable destination, regardless of feature flags. */
        val allNavigableDestinations: List<PayrollAdminDestination> by lazy {
            // The list is built once, on first access, and ignores flags. This lets routes hidden
            // by the current flags still resolve.
            listOf(
                WebView.Payroll,
                WebView.History,
                WebView.Settings,
                WebView.Time,
                WebView.People,
                Native.GusChat,
                Native.MoreMenu,
            )
        }

        /**
         * Routes are compared with exact, case-sensitive equality, and the first match wins. For
         * example, "team" gives People, "my_profile" falls through to Profile, and "security"
         * gives null.
         */
        fun fromRoute(route: String): PayrollAdminDestination? =
            allNavigableDestinations.find { it.route == route } ?: WebView.Profile.takeIf { route == WebView.Profile.route }

        // Namespace for the deeplink destinations
        sealed interface DeeplinkNavEvent {
            /**
             * OpenExpenses carries the expense payload that a deeplink handler needs to open the
             * expenses screen.
             */
            data class OpenExpenses(val args: DeeplinkPayload.Expenses) : DeeplinkNavEvent
        }

        /**
         * Result of resolving a deeplink to a [PayrollAdminDestination].
         *
         * This is a plain data class — it does NOT extend [PayrollAdminDestination] and is
         * not part of the sealed class hierarchy.
         *
         * @property destination resolved [PayrollAdminDestination].
         * @property deeplinkUrl the deeplink URL, or `null`.
         * @property timeTabState navigation state for a time-tab deeplink, or `null`.
         * @property payload payload for a deeplink nav event, or `null`.
         */
        data class DeeplinkResolution(
            val destination: PayrollAdminDestination,
            val deeplinkUrl: String? = null,
            val timeTabState: TimeTabState? = null,
            val payload: DeeplinkPayload? = null,
        )

        // Namespace for each deeplink destination, containing the id of the thing necessary to load single item
        sealed interface DeeplinkPayload {
            /**
             * A null expenseId leaves no single item to load. isTeamExpense records whether the
             * expense is a team expense.
             */
            data class Expenses(
                val expenseId: String?,
                val isTeamExpense: Boolean,
            ) : DeeplinkPayload
        }
    }

    // ── Profile WebView destination ──────────────────────────────────────────
    object ProfileWebView {
        /**
         * The same key names the route placeholder and the Bundle argument, so with and extractUrl
         * stay in agreement only while both use this constant.
         */
        private const val WEB_VIEW_URL = "webViewUrl"

        /**
         * The route has one path argument, which is filled by the encoded URL built in with.
         */
        const val ROUTE: String = "/webview/{$WEB_VIEW_URL}"

        /**
         * baseUrl and path are joined with no separator, so exactly one of them must supply the
         * slash between them.
         */
        fun with(baseUrl: String, path: String): String {
            // The URL-safe alphabet uses '-' and '_' instead of '+' and '/', so the encoded value
            // contains no slash that would split the route segment. Padding is dropped, so the
            // bytes "abc" become "YWJj" and "ab" becomes "YWI" rather than "YWI=".
            val encoder = Base64.getUrlEncoder().withoutPadding()
            val base64 = encoder.encodeToString("${baseUrl}${path}".toByteArray(Charsets.UTF_8))
            return ROUTE.replace("{$WEB_VIEW_URL}", base64)
        }

        fun extractUrl(arguments: Bundle?): String? {
            // A null Bundle or a missing key returns null instead of throwing.
            val encoded = arguments?.getString(WEB_VIEW_URL) ?: return null
            val decoder = Base64.getUrlDecoder()
            // The URL decoder accepts the unpadded form produced by with. Input that is not valid
            // Base64 makes decode throw IllegalArgumentException.
            return String(decoder.decode(encoded), Charsets.UTF_8)
        }
    }
}
