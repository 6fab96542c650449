package com.telmedor.foundation.tmx

import kotlinx.coroutines.flow.StateFlow

interface ThreatMetrixSessionController {
  val sessionState: StateFlow<TMXState>

  /**
   * Starts profiling; the outcome is published through sessionState.
   */
  fun profile()
}
