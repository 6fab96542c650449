/*
 * Turns raw JS bridge strings into drawer events by matching them against the open and close name
 * lists from the config's drawer events provider. canHandle accepts a string found in either list,
 * and parseBridgeEvent decides whether it becomes DrawerOpen or DrawerClose.
 */
package com.telmedor.foundation.webview.model.js.bridge

import com.telmedor.foundation.webview.model.WebViewBridgeConfig

/**
 * A [BridgeEventFactory] responsible for creating [DrawerOpen] and [DrawerClose] events
 * based on JavaScript messages received from the WebViewClient.
 *
 */
class DrawerBridgeEventFactory : BridgeEventFactory {
    override fun canHandle(
        rawBridgeEvent: String,
        bridgeConfig: WebViewBridgeConfig,
    ): Boolean {
        // Each call asks the provider again, so the lists come from the current feature flag state
        // rather than a cached copy.
        val drawerEvents = bridgeConfig.drawerEventsProvider.getDrawerEvents()
        return drawerEvents.allEventNames().contains(rawBridgeEvent)
    }

    override fun parseBridgeEvent(
        rawBridgeEvent: String,
        bridgeConfig: WebViewBridgeConfig,
    ): WebViewBridgeEvent? {
        val drawerEvents = bridgeConfig.drawerEventsProvider.getDrawerEvents()
        return when {
            // Open names are checked first, so a name in both lists yields DrawerOpen. A name in
            // neither list yields null.
            drawerEvents.openEventNames.contains(rawBridgeEvent) -> DrawerOpen
            drawerEvents.closeEventNames.contains(rawBridgeEvent) -> DrawerClose
            else -> null
        }
    }
}
