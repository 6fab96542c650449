/*
 * Serializable sealed set of two destinations: a parameterless Input and a WebView that carries
 * its arguments.
 */
package com.telmedor.foundation.webview.tester

import kotlinx.serialization.Serializable

@Serializable
sealed class WebViewScaffoldTesterRoute {

    @Serializable
    data object Input : WebViewScaffoldTesterRoute()

    /**
     * requiresAuth is true unless the caller passes false.
     */
    @Serializable
    data class WebView(val url: String, val topBarStyleKey: String, val requiresAuth: Boolean = true) : WebViewScaffoldTesterRoute()
}
