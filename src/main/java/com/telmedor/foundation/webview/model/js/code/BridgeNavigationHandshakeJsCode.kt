/*
 * Sets a page global telling the page an Android event listener is active.
 */
package com.telmedor.foundation.webview.model.js.code

internal data object BridgeNavigationHandshakeJsCode : JsCode {
    override val formattedCode: String
        get() = "window.ANDROID_EVENT_LISTENER_ACTIVE = true;"
}
