/*
 * Parses raw WebView bridge strings in two passes. First the envelope is decoded with a Unit
 * options serializer just to read its key. Then that key selects a serializer from
 * SUPPORTED_EVENTS, and the same string is decoded again to return the typed options. Only
 * canHandle checks the feature flag.
 */
package com.telmedor.foundation.webview.model.js.bridge

import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.model.WebViewBridgeConfig
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Parses bridge events wrapped in [OutboundNativeEvent].
 */
class OutboundNativeEventFactory : BridgeEventFactory {
    /**
     * Ignoring unknown keys lets envelopes and payloads carry undeclared fields without failing
     * decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override fun canHandle(
        rawBridgeEvent: String,
        bridgeConfig: WebViewBridgeConfig,
    ): Boolean {
        if (!WalletFeatureFlags.FLAG_OUTBOUND_NATIVE_BRIDGE_EVENT_PARSING.isActive()) return false
        val key =
            try {
                json.decodeFromString(OutboundNativeEvent.serializer(Unit.serializer()), rawBridgeEvent).key
            } catch (e: Exception) {
                // Input that fails the first pass is reported as not handled instead of throwing.
                return false
            }
        return OutboundNativeEvent.SUPPORTED_EVENTS.containsKey(key)
    }

    override fun parseBridgeEvent(
        rawBridgeEvent: String,
        bridgeConfig: WebViewBridgeConfig,
    ): WebViewBridgeEvent? {
        val key =
            try {
                json.decodeFromString(OutboundNativeEvent.serializer(Unit.serializer()), rawBridgeEvent).key
            } catch (e: Exception) {
                return null
            }
        val serializer = OutboundNativeEvent.SUPPORTED_EVENTS[key] ?: return null
        return try {
            // A known key without options yields null, the same result as a decoding failure, but
            // only failures are logged.
            json.decodeFromString(OutboundNativeEvent.serializer(serializer), rawBridgeEvent).options
        } catch (
            @Suppress("TooGenericExceptionCaught") e: Exception,
        ) {
            Log.notifyException(e, Log.Severity.ERROR, "Failed to Parse valid WebView Bridge Event")
            null
        }
    }

    companion object {
        private const val TAG = "OutboundNativeEventFactory"
    }
}
