/*
 * Wraps a bridge event's raw text as a plain, non-serializable bridge event.
 */
package com.telmedor.foundation.webview.model.js.bridge

data class UnknownBridgeEvent(
    val rawBridgeEvent: String
) : WebViewBridgeEvent
