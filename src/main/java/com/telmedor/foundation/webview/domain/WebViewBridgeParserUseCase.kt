package com.telmedor.foundation.webview.domain

import com.telmedor.foundation.webview.model.WebViewBridgeConfig
import com.telmedor.foundation.webview.model.js.bridge.WebViewBridgeEvent

/** Use case for parsing a bridge event string into a [WebViewBridgeEvent]. */
interface WebViewBridgeParserUseCase {
  /**
   * The non-null return type means every input yields an event, even unparseable ones.
   */
  fun parseBridgeString(
    rawBridgeEvent: String,
    bridgeConfig: WebViewBridgeConfig,
  ): WebViewBridgeEvent
}
