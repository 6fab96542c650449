package com.telmedor.payrolladmin.view

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController

import com.telmedor.manifest.api.ManifestDestination
import com.telmedor.manifest.api.ManifestNavigator
import com.telmedor.payrolladmin.data.PayrollAdminDestination
import com.telmedor.payrolladmin.data.PayrollAdminNavState
import com.telmedor.payrolladmin.data.TimeTabState

/**
 * Builds a [ManifestNavigator] that routes manifest destinations to ER destinations.
 *
 * Navigation pops up to the graph's start destination, saving and restoring state so
 * each tab keeps its own back stack. A Time destination may also carry a `timeState`
 * parameter, which selects the matching time tab via
 * [PayrollAdminContentActions.onTimeStateChanged].
 */
internal fun makeErNavigator(
    navController: NavHostController,
    navStateProvider: () -> PayrollAdminNavState,
    actionsProvider: () -> PayrollAdminContentActions,
): ManifestNavigator =
    object : ManifestNavigator {
        override fun navigate(destination: ManifestDestination): Boolean {
            val dest = PayrollAdminDestination.fromRoute(destination.route)
            if (dest == null) return false
            // A route that parses but isn't navigable returns false without touching the back
            // stack.
            if (dest !in PayrollAdminDestination.navigableDestinations()) return false

            // NavController.navigate throws IllegalArgumentException when the route isn't in the
            // graph. That is reported as false rather than crashing.
            return try {
                navController.navigate(destination.route) {
                    popUpTo(navController.graph.findStartDestination().id) {
                        saveState = true
                    }
                    launchSingleTop = true
                    restoreState = true
                }
                // The time tab is chosen only after navigation succeeds, so it applies to the
                // restored Time destination.
                if (dest == PayrollAdminDestination.WebView.Time) {
                    val state = navStateProvider()
                    // Scheduling availability changes how the route key resolves to a tab.
                    val hasScheduling =
                        state.availableTimeStates.contains(
                            TimeTabState.Scheduling,
                        )
                    val timeStateKey = destination.params["timeState"] as String?
                    if (timeStateKey != null) {
                        val target =
                            TimeTabState.fromRouteKey(
                                timeStateKey,
                                hasScheduling,
                            )
                        // An unrecognised key leaves the current time tab unchanged.
                        if (target != null) {
                            actionsProvider().onTimeStateChanged(target)
                        }
                    }
                }
                true
            } catch (e: IllegalArgumentException) {
                false
            }
        }
    }
