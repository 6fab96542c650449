/*
 * Turns an incoming deep link or push notification into a payroll admin destination plus an
 * optional URL to open, all behind a feature flag. The raw route is taken from the state and
 * classified by the URL rules manager into a WebNavigationAction. Each action kind is then mapped
 * to a DeeplinkResolution, and unsupported kinds and missing routes get a default. The result is
 * then clamped so its destination is among those navigableDestinations() returns. Beyond the
 * injected rules manager the class keeps no state, so calls are independent.
 */
package com.telmedor.payrolladmin.domain

import com.telmedor.foundation.comms.PushNotificationPath
import com.telmedor.foundation.deeplink.DeepLinkPath
import com.telmedor.foundation.deeplink.DeepLinkState
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.rules.WebNavigationAction
import com.telmedor.payrolladmin.common.WebRoute
import com.telmedor.payrolladmin.data.PayrollAdminDestination
import com.telmedor.payrolladmin.data.PayrollAdminUrlRulesManager
import com.telmedor.payrolladmin.data.TimeTabState
import javax.inject.Inject

class ERDeeplinkResolverUseCase
    @Inject
    constructor(
        private val urlRulesManager: PayrollAdminUrlRulesManager,
    ) {
        // With the flag off, the state is neither inspected nor logged, and the first entry of
        // navigableDestinations() is returned.
        operator fun invoke(
            deepLinkState: DeepLinkState?,
            isSchedulingEnabled: Boolean,
        ): PayrollAdminDestination.Companion.DeeplinkResolution {
            if (!WalletFeatureFlags.FLAG_ER_DEEPLINK.isActive()) {
                return defaultResolution()
            }

            // Resolution picks from allNavigableDestinations, while clamping checks against
            // navigableDestinations(). A destination found by the first but absent from the second
            // is swapped out here.
            return resolveFromDeeplinkState(deepLinkState, isSchedulingEnabled)
                .clampToNavigableDestinations()
        }

        private fun resolveFromDeeplinkState(
            deepLinkState: DeepLinkState?,
            isSchedulingEnabled: Boolean,
        ): PayrollAdminDestination.Companion.DeeplinkResolution {
            // Fallback with no URL; first() throws NoSuchElementException if
            // allNavigableDestinations is empty.
            val default =
                PayrollAdminDestination.Companion.DeeplinkResolution(
                    destination = PayrollAdminDestination.allNavigableDestinations.first(),
                )
            deepLinkState?.logDeeplinkState()
            // Only ER deep links and the payroll admin web-view push path yield a route. For the
            // push path, an extra of /payroll_admin/time becomes /time, while an extra without
            // that prefix passes through unchanged.
            val path =
                when (deepLinkState) {
                    is DeepLinkState.ResolvedDeepLink ->
                        if (deepLinkState.deepLink.path is DeepLinkPath.ER) {
                            // The extra may be null, which leads to the default resolution.
                            deepLinkState.deepLink.extra
                        } else {
                            null
                        }
                    is DeepLinkState.ResolvedPushNotification ->
                        if (deepLinkState.pushNotification.path ==
                            PushNotificationPath.ER.PAYROLL_ADMIN_WEB_VIEW_ROUTE
                        ) {
                            // remove the prefix that come from the push notification route
                            deepLinkState.pushNotification.extra?.removePrefix("/payroll_admin")
                        } else {
                            null
                        }
                    else -> null
                }

            // Returning from inside let exits the whole function, so the final return default runs
            // only when no route was found. NoMatch keeps the default destination but passes the
            // original route on as the URL, while External and Sheet pass the URL carried by the
            // action instead.
            path?.let { webRouteInfo ->
                return when (val action = urlRulesManager.inspect(webRouteInfo)) {
                    is WebNavigationAction.Tab ->
                        PayrollAdminDestination.allNavigableDestinations
                            .firstOrNull {
                                // Destinations are matched by route against the alias WebRoute
                                // gives for the action name. With no match, the default is used
                                // and the route is dropped.
                                it.route == WebRoute.aliasByKey(key = action.name)
                            }
                            ?.let { destination ->
                                PayrollAdminDestination.Companion.DeeplinkResolution(
                                    destination = destination,
                                    deeplinkUrl = webRouteInfo,
                                    timeTabState =
                                        if (destination == PayrollAdminDestination.WebView.Time) {
                                            // Only the Time destination gets a TimeTabState, built
                                            // from the action name and the scheduling flag.
                                            TimeTabState.fromRouteKey(action.name, isSchedulingEnabled)
                                        } else {
                                            null
                                        },
                                )
                            }
                            ?: default
                    is WebNavigationAction.NoMatch ->
                        PayrollAdminDestination.Companion.DeeplinkResolution(
                            destination = default.destination,
                            deeplinkUrl = webRouteInfo,
                        )
                    is WebNavigationAction.External ->
                        PayrollAdminDestination.Companion.DeeplinkResolution(
                            destination = default.destination,
                            deeplinkUrl = action.url,
                        )
                    is WebNavigationAction.Sheet ->
                        PayrollAdminDestination.Companion.DeeplinkResolution(
                            destination = default.destination,
                            deeplinkUrl = action.url,
                        )
                    // Not supported; falls back to the default resolution.
                    is WebNavigationAction.Blocked,
                    is WebNavigationAction.RootRedirect,
                    is WebNavigationAction.ForceLogOut,
                    is WebNavigationAction.DeepLink,
                    is WebNavigationAction.ExitsFromFlow,
                    is WebNavigationAction.Unknown,
                    -> default
                }
            }
            return default
        }

        // Falls back to the first navigable destination when the resolved one is not navigable.
        private fun PayrollAdminDestination.Companion.DeeplinkResolution.clampToNavigableDestinations() =
            PayrollAdminDestination.navigableDestinations().let { destinations ->
                if (destinations.any { this.destination.route == it.route }) {
                    this
                } else {
                    // Matching is by route, not by equality; the replacement keeps deeplinkUrl and
                    // passes null as the third argument.
                    PayrollAdminDestination.Companion.DeeplinkResolution(destinations.first(), deeplinkUrl, null)
                }
            }

        // Draws from navigableDestinations(), so it needs no clamping.
        private fun defaultResolution(): PayrollAdminDestination.Companion.DeeplinkResolution =
            PayrollAdminDestination.Companion.DeeplinkResolution(
                destination = PayrollAdminDestination.navigableDestinations().first(),
            )

        // Push notifications are not logged here; for deep links, only the path and whether an
        // extra exists are recorded, not the extra itself.
        private fun DeepLinkState.logDeeplinkState() {
            (this as? DeepLinkState.ResolvedDeepLink)?.deepLink?.let { deepLink ->
                val hasDeeplinkExtras = deepLink.extra != null

                Log.ddInfoLog(
                    tag = "DeepLink",
                    name = "[ResolveDeeplinkUseCase] attempting to handle deep link: ${deepLink.path} (hasExtras={$hasDeeplinkExtras})",
                )
            }
        }
    }
