/*
 * Event telling whether a URL override is for the main frame and is a redirect.
 */
package com.telmedor.foundation.webview

data class ShouldOverrideUrlEvent(val isForMainFrame: Boolean, val isRedirect: Boolean) : GustoComposeWebViewEvent
