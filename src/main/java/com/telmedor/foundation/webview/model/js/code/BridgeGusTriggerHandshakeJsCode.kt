/*
 * Sets a page global flag announcing that native GUS triggers are enabled.
 */
package com.telmedor.foundation.webview.model.js.code

internal data object BridgeGusTriggerHandshakeJsCode : JsCode {
    override val formattedCode: String
        get() = "window.NATIVE_GUS_TRIGGERS_ENABLED = true;"
}
