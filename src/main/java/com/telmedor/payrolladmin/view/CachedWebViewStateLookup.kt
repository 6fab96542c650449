/*
 * Builds a route-to-Bundle lookup that hands the shared routeStates holder to
 * getCachedWebViewStateForRoute on each call.
 */
package com.telmedor.payrolladmin.view

import android.os.Bundle

import androidx.compose.runtime.MutableState

fun cachedWebViewStateLookup(
    routeStates: MutableState<Map<String, RouteState>>
): (String) -> Bundle? = { route ->
    getCachedWebViewStateForRoute(routeStates, route)
}
