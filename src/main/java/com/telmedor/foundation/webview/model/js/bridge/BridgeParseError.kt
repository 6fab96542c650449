package com.telmedor.foundation.webview.model.js.bridge

/**
 * Event category for problems during parsing JS Bridge events, usually rawBridgeEvent
 */
data class BridgeParseError(
    val errorType: String,
    val rawBridgeEvent: String,
) : WebViewBridgeEvent
