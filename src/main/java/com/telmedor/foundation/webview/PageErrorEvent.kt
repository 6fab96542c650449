/*
 * Event wrapping a web view client error, compared by identity since it is a plain class.
 */
package com.telmedor.foundation.webview

import com.telmedor.foundation.webview.view.GustoWebViewClientError

class PageErrorEvent(val error: GustoWebViewClientError) : GustoComposeWebViewEvent
