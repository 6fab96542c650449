package com.telmedor.foundation.webview.tester.vm

import com.telmedor.foundation.webview.view.GustoWebViewAppTopBarStyle

/**
 * UI state for the WebView scaffold tester screen.
 *
 * @property url Final URL built from the base URL and the path.
 * @property topBarStyle Top bar style passed to the scaffold.
 * @property baseUrl Base URL the path is appended to.
 * @property path User-entered path.
 */
internal data class WebViewScaffoldTesterUiState(
    val url: String = "",
    val topBarStyle: GustoWebViewAppTopBarStyle = GustoWebViewAppTopBarStyle.BackOnly {},
    val baseUrl: String = "",
    val path: String = "",
)
