/*
 * Top bar state: back navigation, Int progress (default 0) and drawer state (default closed).
 */
package com.telmedor.foundation.webview.view

import com.telmedor.foundation.webview.model.js.bridge.DrawerState

data class WebViewTopBarScope(
    val canGoBack: Boolean = false,
    val goBack: () -> Unit = {},
    val progress: Int = 0,
    val drawerState: DrawerState = DrawerState.CLOSED,
)
