/*
 * Sealed type for script snippets; each implementation exposes ready-to-run JavaScript through
 * formattedCode.
 */
package com.telmedor.foundation.webview.model.js.code

internal sealed interface JsCode {
    val formattedCode: String
}
