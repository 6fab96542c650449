package com.telmedor.foundation.webview.domain

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.model.WebViewBridgeConfig
import com.telmedor.foundation.webview.model.js.bridge.BridgeEventFactory
import com.telmedor.foundation.webview.model.js.bridge.BridgeParseError
import com.telmedor.foundation.webview.model.js.bridge.UnknownBridgeEvent
import com.telmedor.foundation.webview.model.js.bridge.WebViewBridgeEvent
import javax.inject.Inject

/**
 * Implementation of [WebViewBridgeParserUseCase].
 *
 * Each injected [BridgeEventFactory] that can handle the event is tried in order; the first parsed
 * event wins. If a handling factory fails to parse, a [BridgeParseError] is returned, otherwise an
 * [UnknownBridgeEvent].
 */
internal class WebViewBridgeParserUseCaseImpl
/**
 * List order decides which factory wins when several can handle the same event.
 */
@Inject
constructor(private val eventFactory: List<@JvmSuppressWildcards BridgeEventFactory>) :
  WebViewBridgeParserUseCase {
  override fun parseBridgeString(
    rawBridgeEvent: String,
    bridgeConfig: WebViewBridgeConfig,
  ): WebViewBridgeEvent {
    Log.d(TAG, "[BridgeEvent] $rawBridgeEvent")
    var errorEvent: BridgeParseError? = null
    eventFactory.forEach { factory ->
      if (factory.canHandle(rawBridgeEvent, bridgeConfig)) {
        factory.parseBridgeEvent(rawBridgeEvent, bridgeConfig)?.also {
          // This returns from parseBridgeString itself, so the remaining factories are skipped.
          return it
        } ?: run {
          val factoryName = factory.javaClass.simpleName
          Log.d(TAG, "Parse failed for $factoryName")
          // A later failing factory overwrites this, so the error names the last factory that
          // could handle the event but failed.
          errorEvent =
            BridgeParseError(
              errorType = factoryName,
              rawBridgeEvent = rawBridgeEvent,
            )
        }
      }
    }
    return errorEvent ?: UnknownBridgeEvent(rawBridgeEvent = rawBridgeEvent)
  }

  companion object {
    const val TAG = "WebViewBridgeParserUseCase"
  }
}
