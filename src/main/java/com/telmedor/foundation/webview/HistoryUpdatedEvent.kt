/*
 * Single stateless event marking a change in the web view's navigation history.
 */
package com.telmedor.foundation.webview

object HistoryUpdatedEvent : GustoComposeWebViewEvent
