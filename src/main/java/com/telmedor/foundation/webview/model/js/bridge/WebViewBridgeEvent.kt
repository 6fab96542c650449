package com.telmedor.foundation.webview.model.js.bridge

/**
 * A sealed interface to represent different events that can be sent over the JS bridge.
 */
sealed interface WebViewBridgeEvent
