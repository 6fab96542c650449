/*
 * Event reporting page load progress as an integer value.
 */
package com.telmedor.foundation.webview

data class ProgressEvent(val progress: Int) : GustoComposeWebViewEvent
