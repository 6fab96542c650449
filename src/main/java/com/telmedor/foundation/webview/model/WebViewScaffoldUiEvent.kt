package com.telmedor.foundation.webview.model

/**
 * One-shot navigation requests from the web view scaffold, each carrying the target it should
 * open.
 */
internal sealed interface WebViewScaffoldUiEvent {
    /**
     * Event for opening email app
     */
    data class OpenEmail(val url: String) : WebViewScaffoldUiEvent

    /**
     * Event for opening phone app
     */
    data class OpenPhone(val url: String) : WebViewScaffoldUiEvent

    /**
     * Event for opening gus chat
     */
    data class OpenGus(val gusEntry: GusEntry) : WebViewScaffoldUiEvent

    /**
     * Event for opening a custom tab
     */
    data class OpenCustomTab(val url: String) : WebViewScaffoldUiEvent
}
