/*
 * Test controller that starts Complete with a fixed session id; profile() does nothing, so tests
 * drive sessionState directly.
 */
package com.telmedor.foundation.tmx

import kotlinx.coroutines.flow.MutableStateFlow

class FakeThreatMetrixSessionController(
  initialState: TMXState = TMXState.Complete("sessionId"),
) : ThreatMetrixSessionController {
  override val sessionState = MutableStateFlow(initialState)

  override fun profile() {
    // Do nothing
  }
}
