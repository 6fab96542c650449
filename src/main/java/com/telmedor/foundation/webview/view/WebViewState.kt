package com.telmedor.foundation.webview.view

/**
 * The URL a web view is to load and the extra HTTP headers to send with it.
 */
data class WebViewState(
    val url: String,
    val headers: Map<String, String> = emptyMap(),
)
