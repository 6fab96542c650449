package com.telmedor.payrolladmin.view

import android.os.Bundle

/**
 * Callback for caching webview state for a route
 */
internal class PayrollAdminRouteCacheCallback(private val routeStates: androidx.compose.runtime.MutableState<Map<String, RouteState>>) :
  Function2<String, Bundle?, Unit> {
  /**
   * Lets the cache update be passed wherever a (String, Bundle?) -> Unit is expected. A null
   * bundle is passed through as is.
   */
  override fun invoke(route: String, bundle: Bundle?) {
    cacheWebViewStateForRoute(routeStates, route, bundle)
  }
}
