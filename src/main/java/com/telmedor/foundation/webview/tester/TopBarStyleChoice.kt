/*
 * Pairs a top bar style key and display name with a builder taking the back callback.
 */
package com.telmedor.foundation.webview.tester

import com.telmedor.foundation.webview.view.GustoWebViewAppTopBarStyle

internal data class TopBarStyleChoice(
    val key: String,
    val displayName: String,
    val build: (onBack: () -> Unit) -> GustoWebViewAppTopBarStyle,
)
