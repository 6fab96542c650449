/*
 * Records WebView navigation and JavaScript bridge events as custom observability events under the
 * "WebViewBridge" tag. Both public methods turn their input into an event name and an attribute
 * map, then pass them to the private overload, which forwards them to
 * ObservabilityManager.trackCustomEvent. Raw event bodies are cut to 100 characters before they
 * are sent. The class holds no state of its own beyond the injected manager.
 */
package com.telmedor.foundation.webview

import com.telmedor.foundation.observability.session.ObservabilityManager
import com.telmedor.foundation.webview.model.js.bridge.BridgeParseError
import com.telmedor.foundation.webview.model.js.bridge.DrawerClose
import com.telmedor.foundation.webview.model.js.bridge.DrawerOpen
import com.telmedor.foundation.webview.model.js.bridge.GusTriggerInvoked
import com.telmedor.foundation.webview.model.js.bridge.PageLayoutRendered
import com.telmedor.foundation.webview.model.js.bridge.ParafinOnLinkOpened
import com.telmedor.foundation.webview.model.js.bridge.UnknownBridgeEvent
import com.telmedor.foundation.webview.model.js.bridge.WebViewBridgeEvent
import javax.inject.Inject

class WebViewBridgeObservabilityManager @Inject constructor(
    private val observabilityManager: ObservabilityManager,
) {
    /**
     * The URL may be null and goes into the map as it is, because attribute values are typed Any?.
     */
    fun trackNavigationEvent(url: String?) {
        trackBridgeEvent(
            EVENT_NAVIGATION_DID_OCCUR,
            mapOf(ATTR_URL to url)
        )
    }

    fun trackBridgeEvent(event: WebViewBridgeEvent, currentUrl: String?) {
        // Each branch picks one event name and builds its own attributes. Every branch except
        // GusTriggerInvoked adds the page's currentUrl.
        when (event) {
            is BridgeParseError -> {
                trackBridgeEvent(
                    EVENT_BRIDGE_PARSE_ERROR,
                    mapOf(
                        ATTR_URL to currentUrl,
                        ATTR_ERROR_TYPE to event.errorType,
                        ATTR_EVENT_BODY_PREVIEW to event.rawBridgeEvent.take(MAX_RAW_EVENT_LENGTH),
                    )
                )
            }
            // DrawerClose and DrawerOpen are matched by value, not with is. Both map to the same
            // event name and differ only in the state attribute, "closed" or "opened".
            DrawerClose -> {
                trackBridgeEvent(EVENT_DRAWER_STATE_CHANGED, mapOf(ATTR_URL to currentUrl, ATTR_STATE to STATE_CLOSED))
            }
            DrawerOpen -> {
                trackBridgeEvent(EVENT_DRAWER_STATE_CHANGED, mapOf(ATTR_URL to currentUrl, ATTR_STATE to STATE_OPENED))
            }
            is PageLayoutRendered -> {
                trackBridgeEvent(EVENT_PAGE_LAYOUT_RENDERED, mapOf(ATTR_URL to currentUrl, ATTR_BACK_TO to event.backTo))
            }
            is ParafinOnLinkOpened -> {
                // The link type's name is lowercased so the value does not depend on case, for
                // example "FULL" becomes "full".
                val linkType = event.metadata.type.name.lowercase()
                trackBridgeEvent(EVENT_PARAFIN_ON_LINK_OPENED, mapOf(ATTR_URL to currentUrl, ATTR_LINK_URL to event.url, ATTR_LINK_TYPE to linkType))
            }
            is UnknownBridgeEvent -> {
                trackBridgeEvent(EVENT_UNKNOWN_BRIDGE_EVENT, mapOf(ATTR_URL to currentUrl, ATTR_RAW_EVENT to event.rawBridgeEvent.take(MAX_RAW_EVENT_LENGTH)))
            }
            is GusTriggerInvoked -> {
                // The page URL is not recorded here. The agent config's entry point and utterance
                // are sent as "entrypoint" and "prompt".
                trackBridgeEvent(EVENT_GUS_TRIGGER_INVOKED, mapOf(ATTR_ENTRYPOINT to event.agentConfig.entryPoint, ATTR_PROMPT to event.agentConfig.utterance))
            }
        }
    }

    /**
     * Overload resolution picks this method by its (String, Map) parameters, so the public
     * (WebViewBridgeEvent, String?) method can call it without recursing.
     */
    private fun trackBridgeEvent(eventName: String, attributes: Map<String, Any?>) {
        observabilityManager.trackCustomEvent(BRIDGE_TAG, eventName, attributes)
    }

    companion object {
        /**
         * The same limit applies to the parse-error preview and to the unknown-event raw body.
         */
        private const val MAX_RAW_EVENT_LENGTH = 100

        private const val BRIDGE_TAG = "WebViewBridge"

        private const val EVENT_NAVIGATION_DID_OCCUR = "NavigationDidOccur"
        private const val EVENT_BRIDGE_PARSE_ERROR = "BridgeParseError"
        private const val EVENT_DRAWER_STATE_CHANGED = "DrawerStateChanged"
        private const val EVENT_PAGE_LAYOUT_RENDERED = "PageLayoutRendered"
        private const val EVENT_PARAFIN_ON_LINK_OPENED = "ParafinOnLinkOpened"
        private const val EVENT_UNKNOWN_BRIDGE_EVENT = "UnknownBridgeEvent"
        private const val EVENT_GUS_TRIGGER_INVOKED = "GusTriggerInvoked"

        private const val STATE_CLOSED = "closed"
        private const val STATE_OPENED = "opened"

        private const val ATTR_URL = "url"
        private const val ATTR_ERROR_TYPE = "error_type"
        private const val ATTR_EVENT_BODY_PREVIEW = "event_body_preview"
        private const val ATTR_RAW_EVENT = "raw_event"

        private const val ATTR_BACK_TO = "back_to"
        private const val ATTR_LINK_URL = "link_url"
        private const val ATTR_LINK_TYPE = "link_type"
        private const val ATTR_ENTRYPOINT = "entrypoint"
        private const val ATTR_PROMPT = "prompt"
        private const val ATTR_STATE = "state"
    }
}
