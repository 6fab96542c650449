package com.telmedor.foundation.webview.model

import com.telmedor.foundation.webview.model.js.bridge.DrawerEventsProvider

/**
 * The bridge is on by default but excludes unauthenticated webviews; drawerEventsProvider has no
 * default.
 */
data class WebViewBridgeConfig(
  val isWebViewBridgeEnabled: Boolean = true,
  val drawerEventsProvider: DrawerEventsProvider,
  /**
   * Whether to enable the bridge for unauthenticated webviews.
   */
  val enableForUnauthenticatedWebViews: Boolean = false
)
