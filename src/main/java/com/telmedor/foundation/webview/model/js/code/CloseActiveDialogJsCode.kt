/*
 * Dispatches a closeActiveDialog event through the shared gusto-native-web-view-event channel,
 * with a fixed detail and no options.
 */
package com.telmedor.foundation.webview.model.js.code

internal data object CloseActiveDialogJsCode : JsCode {
    override val formattedCode: String
        get() = "window.dispatchEvent(new CustomEvent('gusto-native-web-view-event', { detail: { key: 'closeActiveDialog' } }));"
}
