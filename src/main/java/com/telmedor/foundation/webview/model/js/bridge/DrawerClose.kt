package com.telmedor.foundation.webview.model.js.bridge

/**
 * Event category for [DrawerClose]
 * Related to JS Bridge events for handling WebView drawer interactions.
 */
data object DrawerClose : WebViewBridgeEvent
