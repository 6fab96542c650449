/*
 * Exposes an optional list of allowed URL patterns and a map from URL patterns to callbacks.
 */
package com.telmedor.android

interface TraceableWebView {
    var allowedUrls: List<Regex>?
    val urlListeners: Map<Regex, (String) -> Unit>
}
