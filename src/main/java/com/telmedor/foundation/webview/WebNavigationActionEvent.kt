package com.telmedor.foundation.webview

import com.telmedor.foundation.webview.rules.WebNavigationAction

/**
 * Event that can be sent to a WebView Composable.
 *
 * @param url url of the navigation action
 * @param action action to execute
 */
data class WebNavigationActionEvent(
    val url: String,
    val action: WebNavigationAction,
) : GustoComposeWebViewEvent
