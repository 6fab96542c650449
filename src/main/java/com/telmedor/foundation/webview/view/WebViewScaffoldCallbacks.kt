/*
 * Bundles scaffold callbacks; onOpenGus receives a GusEntry and defaults to doing nothing.
 */
package com.telmedor.foundation.webview.view

import com.telmedor.foundation.webview.model.GusEntry

data class WebViewScaffoldCallbacks(
    val onOpenGus: (GusEntry) -> Unit = {},
)
