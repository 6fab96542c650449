package com.telmedor.payrolladmin.view

import android.os.Bundle
import androidx.compose.runtime.MutableState

/**
 * Saves [state] as the WebView state of [route], keeping the route's entry-point flag. A null
 * state clears what was saved.
 */
internal fun cacheWebViewStateForRoute(
    routeStates: MutableState<Map<String, RouteState>>,
    route: String,
    state: Bundle?,
) {
    val current = routeStates.value[route] ?: RouteState()
    routeStates.value = routeStates.value + (route to current.copy(webViewState = state))
}

/**
 * The WebView state saved for [route], or null when none was saved.
 */
internal fun getCachedWebViewStateForRoute(
    routeStates: MutableState<Map<String, RouteState>>,
    route: String,
): Bundle? = routeStates.value[route]?.webViewState

/**
 * Records whether [route]'s WebView is at its entry point, keeping its saved state.
 */
internal fun MutableState<Map<String, RouteState>>.updateEntryPointState(route: String, atEntryPoint: Boolean) {
    val current = value[route] ?: RouteState()
    value = value + (route to current.copy(isAtEntryPoint = atEntryPoint))
}
