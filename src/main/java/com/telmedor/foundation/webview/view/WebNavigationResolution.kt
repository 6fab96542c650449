package com.telmedor.foundation.webview.view

import com.telmedor.foundation.webview.WebNavigationActionEvent

/**
 * Result of resolving a navigation intercept: optional [actionEvent] to dispatch and whether to [cancel] the
 * navigation.
 *
 * @param actionEvent Optional [WebNavigationActionEvent] to dispatch to the scaffold's event handler.
 * @param cancel When `true`, return `true` to the WebViewClient to cancel navigation.
 */
internal data class WebNavigationResolution(
  val actionEvent: WebNavigationActionEvent?,
  val cancel: Boolean
)
