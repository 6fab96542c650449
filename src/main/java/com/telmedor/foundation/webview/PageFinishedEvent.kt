/*
 * Stateless singleton event signalling that a page finished loading.
 */
package com.telmedor.foundation.webview

object PageFinishedEvent : GustoComposeWebViewEvent
