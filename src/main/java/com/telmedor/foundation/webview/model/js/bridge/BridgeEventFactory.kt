package com.telmedor.foundation.webview.model.js.bridge

import com.telmedor.foundation.webview.model.WebViewBridgeConfig

/**
 * JS Bridge specific factory, that parse [WebViewBridgeEvent]s coming from the JS side of a webview
 */
interface BridgeEventFactory {
    /**
     * Attempts to parse the raw string from the JavaScript bridge into a structured event object.
     *
     * @param rawBridgeEvent The raw, unparsed event data received from the JS bridge.
     * @param bridgeConfig JS events configuration
     *
     * @return A nullable `WebViewBridgeEvent`. Returns a non-null, specific event instance if the
     *         raw string was successfully parsed and the event is recognized. Returns `null`
     *         otherwise.
     */
    fun parseBridgeEvent(
        rawBridgeEvent: String,
        bridgeConfig: WebViewBridgeConfig,
    ): WebViewBridgeEvent?

    /**
     * Discovers whether this factory can handle the provided raw bridge event.
     *
     * @param rawBridgeEvent The raw event data from the JavaScript bridge.
     * @param bridgeConfig JS events configuration
     * @return `true` if this factory can parse the event, and `false` otherwise.
     */
    fun canHandle(
        rawBridgeEvent: String,
        bridgeConfig: WebViewBridgeConfig,
    ): Boolean
}
