/*
 * Serializes a navigate event carrying the target and dispatches it into the page as a
 * gusto-native-web-view-event CustomEvent whose detail is that JSON.
 */
package com.telmedor.foundation.webview.model.js.code

import com.telmedor.foundation.webview.model.js.bridge.OutboundNativeEvent
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

internal data class BridgeNavigateToJsCode(
    val to: String,
) : JsCode {
    override val formattedCode: String
        get() {
            val navigateEvent = OutboundNativeEvent(
                key = KEY,
                options = NavigateOptions(to = to),
            )

            // The JSON is inlined as a JavaScript object literal, so the page receives an object
            // without parsing a string.
            return """
                (function() {
                    window.dispatchEvent(new CustomEvent('gusto-native-web-view-event', { detail: ${json.encodeToString(navigateEvent)} }));
                })();
            """.trimIndent()
        }

    companion object {
        /**
         * Writes properties even when they hold default values, so the page gets every field.
         */
        private val json: Json = Json {
            encodeDefaults = true
        }

        const val KEY = "navigate"
    }

    /**
     * Serialized as the event options, so the page reads the target as detail.options.to.
     */
    @Serializable
    private data class NavigateOptions(
        val to: String,
    )
}
