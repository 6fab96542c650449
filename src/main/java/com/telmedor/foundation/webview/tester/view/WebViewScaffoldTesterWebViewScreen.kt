/*
 * Shows the webview scaffold for the given URL and auth setting, under a top bar style chosen by a
 * string key.
 */
package com.telmedor.foundation.webview.tester.view

import androidx.compose.runtime.Composable
import com.telmedor.foundation.webview.tester.appTopBarStyleFromKey
import com.telmedor.foundation.webview.view.GustoWebviewScaffold

@Composable
internal fun WebViewScaffoldTesterWebViewScreen(
    url: String,
    topBarStyleKey: String,
    requiresAuth: Boolean,
    onBack: () -> Unit,
) {
    // The style is rebuilt from the key and onBack on every recomposition, since nothing remembers
    // it.
    val topBarStyle = appTopBarStyleFromKey(topBarStyleKey, onBack)
    GustoWebviewScaffold(
        url = url,
        appTopBarStyle = topBarStyle,
        requiresAuth = requiresAuth
    )
}
