/*
 * Reports how each deep link was handled, sending every outcome both as a catalog analytics event
 * and as an info log with matching attributes. Each track method reads the conversation id once
 * and passes that one value to both, so the two records agree. Outcome strings come from shared
 * constants, so the event and the log carry the same value. The log name is built from a short
 * label, for example DeeplinkV2::SessionInvalid.
 */
package com.telmedor.guschat.domain

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.guschat.catalog.GusCatalog
import com.telmedor.guschat.view.GusNavigationTracker

class GusDeeplinkTracker(
    private val conversationId: () -> String,
    private val appVersion: String,
    private val catalog: GusCatalog = GusCatalog.require(),
) : GusNavigationTracker {

    override fun trackNativeSuccess(url: String, path: String) {
        val convId = conversationId()
        catalog.customEventGusDeeplinkV2NativeSuccessGusGus(
            deeplink_url = url,
            deeplink_path = path,
            deeplink_outcome = OUTCOME_NATIVE_SUCCESS,
            conversation_id = convId,
            app_version = appVersion,
        )
        // Only the success log adds deeplink_path, through the extra block; the other outcomes log
        // just the four base attributes.
        ddLog(
            event = "NativeSuccess",
            url = url,
            outcome = OUTCOME_NATIVE_SUCCESS,
            convId = convId,
        ) { put("deeplink_path", path) }
    }

    override fun trackNativeDropped(url: String) {
        val convId = conversationId()
        // A dropped native link is reported through the fallback webview catalog event, tagged
        // with the native_dropped outcome.
        catalog.customEventGusDeeplinkV2FallbackWebviewGusGus(
            deeplink_url = url,
            deeplink_outcome = OUTCOME_NATIVE_DROPPED,
            conversation_id = convId,
            app_version = appVersion,
        )
        ddLog("NativeDropped", url, OUTCOME_NATIVE_DROPPED, convId)
    }

    override fun trackNativeSessionInvalid(url: String) {
        val convId = conversationId()
        catalog.customEventGusDeeplinkV2SessionInvalidGusGus(
            deeplink_url = url,
            deeplink_outcome = OUTCOME_SESSION_INVALID,
            conversation_id = convId,
            app_version = appVersion,
        )
        ddLog("SessionInvalid", url, OUTCOME_SESSION_INVALID, convId)
    }

    override fun trackInternalWebview(url: String) {
        val convId = conversationId()
        catalog.customEventGusDeeplinkV2InternalWebviewGusGus(
            deeplink_url = url,
            deeplink_outcome = OUTCOME_INTERNAL_WEBVIEW,
            conversation_id = convId,
            app_version = appVersion,
        )
        ddLog("InternalWebview", url, OUTCOME_INTERNAL_WEBVIEW, convId)
    }

    override fun trackExternalBrowser(url: String) {
        val convId = conversationId()
        catalog.customEventGusDeeplinkV2ExternalBrowserGusGus(
            deeplink_url = url,
            deeplink_outcome = OUTCOME_EXTERNAL_BROWSER,
            conversation_id = convId,
            app_version = appVersion,
        )
        ddLog("ExternalBrowser", url, OUTCOME_EXTERNAL_BROWSER, convId)
    }

    /**
     * extra runs after the four base attributes are set, so it can add keys or overwrite existing
     * ones.
     */
    private fun ddLog(
        event: String,
        url: String,
        outcome: String,
        convId: String,
        extra: MutableMap<String, Any>.() -> Unit = {},
    ) {
        Log.ddInfoLog(
            tag = DD_TAG,
            name = "DeeplinkV2::$event",
            attributes = mutableMapOf<String, Any>(
                "deeplink_url" to url,
                "deeplink_outcome" to outcome,
                "conversation_id" to convId,
                "app_version" to appVersion,
            ).apply(extra),
        )
    }

    companion object {
        /**
         * Tag shared by every log this tracker writes.
         */
        private const val DD_TAG = "GusDeeplink"
        private const val OUTCOME_NATIVE_SUCCESS = "native_success"
        private const val OUTCOME_NATIVE_DROPPED = "native_dropped"
        private const val OUTCOME_SESSION_INVALID = "session_invalid"
        private const val OUTCOME_INTERNAL_WEBVIEW = "internal_webview"
        private const val OUTCOME_EXTERNAL_BROWSER = "external_browser"
    }
}
