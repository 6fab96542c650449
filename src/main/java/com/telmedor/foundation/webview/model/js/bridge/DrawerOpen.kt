package com.telmedor.foundation.webview.model.js.bridge

/**
 * Event category for [DrawerOpen]
 */
data object DrawerOpen : WebViewBridgeEvent
