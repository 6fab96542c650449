/*
 * Event pairing a parsed bridge event with the raw string it came from.
 */
package com.telmedor.foundation.webview

import com.telmedor.foundation.webview.model.js.bridge.WebViewBridgeEvent

data class NativeWebViewEvent(
    val event: WebViewBridgeEvent,
    val rawEvent: String
) : GustoComposeWebViewEvent
