/*
 * Serializable bridge event carrying the agent configuration passed with a triggered invocation.
 */
package com.telmedor.foundation.webview.model.js.bridge

import kotlinx.serialization.Serializable

@Serializable
data class GusTriggerInvoked(
    val agentConfig: GusTriggerAgentConfig
): WebViewBridgeEvent {
  /**
   * Each field is nullable, so a JSON null is accepted for any of them.
   */
  @Serializable
  data class GusTriggerAgentConfig(
      val entryPoint: String?,
      val audience: List<String>?,
      val utterance: String?
  )
}
