package com.telmedor.android

import android.webkit.WebView

/**
 * Every member has a default, so implementers override only what they need.
 */
interface AuthenticatedWebViewDelegate {
  // Handle Urls in native code
  fun shouldHandleUrl(url: String): Boolean = false

  // Notified of events from the web view client
  fun onWebViewClientEvent(
      view: WebView?,
      url: String?,
      eventType: WebViewClientEvent,
  ) = Unit

  fun canGoBack(
      url: String,
      previousUrl: String?,
  ): Boolean = false

  /** Called when [AuthenticatedWebView] fails to load with url from its delegate. */
  fun webViewDidFailToLoadUrlWithError(
      url: String?,
      error: Throwable?,
  ) = Unit
}
