/*
 * Runs each emitted JsCode snippet in the currently attached WebView, optionally logging it first.
 * Snippets that arrive while no WebView is set are dropped.
 */
package com.telmedor.foundation.webview.view

import android.webkit.WebView

import androidx.compose.runtime.MutableState

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.model.GustoWebViewConfig
import com.telmedor.foundation.webview.model.js.code.JsCode

import kotlinx.coroutines.flow.FlowCollector

internal class JsCodeCollector(
    private val webViewConfig: GustoWebViewConfig,
    private val currentWebViewDelegate: MutableState<WebView?>,
) : FlowCollector<JsCode> {
    override suspend fun emit(value: JsCode) {
        if (webViewConfig.enableConsoleLogging) {
            // The random four-digit tag only labels the log line; it is not tied to the
            // evaluation, whose result is discarded.
            val debugLogId = (1000..9999).random()
            Log.d("[JsCode:$debugLogId]: ${value.formattedCode}")
        }

        currentWebViewDelegate.value?.evaluateJavascript(value.formattedCode) { result -> }
    }
}
