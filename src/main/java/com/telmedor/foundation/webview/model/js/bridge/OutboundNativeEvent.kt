/*
 * Defines the JSON envelope for events sent over the WebView bridge. It also holds the registry
 * that maps each event key to the serializer for that event's options payload.
 */
package com.telmedor.foundation.webview.model.js.bridge

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Bridge event envelope: a [key] naming the event and its optional [options] payload.
 */
@Serializable
data class OutboundNativeEvent<T>(
    val key: String,
    val options: T? = null,
) {
    companion object {
        const val KEY_PARAFIN_ON_LINK_OPENED = "parafinOnLinkOpened"
        const val KEY_GUS_TRIGGER_INVOKED = "gusTriggerInvoked"
        const val KEY_PAGE_LAYOUT_RENDERED = "pageLayoutRendered"

        /**
         * The factory uses this as its lookup table. A key found here marks a raw event as
         * supported, and its serializer decodes the options into the concrete event type; any
         * other key is rejected.
         */
        val SUPPORTED_EVENTS =
            mapOf<String, KSerializer<out WebViewBridgeEvent>>(
                KEY_GUS_TRIGGER_INVOKED to GusTriggerInvoked.serializer(),
                KEY_PARAFIN_ON_LINK_OPENED to ParafinOnLinkOpened.serializer(),
                KEY_PAGE_LAYOUT_RENDERED to PageLayoutRendered.serializer(),
            )
    }
}
