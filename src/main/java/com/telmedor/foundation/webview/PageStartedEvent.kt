/*
 * Stateless singleton event signalling that a page started loading.
 */
package com.telmedor.foundation.webview

object PageStartedEvent : GustoComposeWebViewEvent
