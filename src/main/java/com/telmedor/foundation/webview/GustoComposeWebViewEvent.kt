package com.telmedor.foundation.webview

import androidx.compose.runtime.Stable

/**
 * A sealed interface to treat all the callback events supplied by the content of [GustoComposeWebView]
 * in one set of events. See different webview callback functions like [android.webkit.WebViewClient.onPageStarted]
 * and [android.webkit.WebViewClient.onPageFinished]
 */
@Stable
sealed interface GustoComposeWebViewEvent
