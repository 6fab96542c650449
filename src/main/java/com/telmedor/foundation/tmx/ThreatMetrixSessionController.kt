package com.telmedor.foundation.tmx

import kotlinx.coroutines.flow.StateFlow

interface ThreatMetrixSessionController {
  val sessionState: StateFlow<TMXState>

  /**
   * Starts profiling; the outcome is published through sessionState.
   */
  fun profile()
}

/** Number of times to retry the assess operation on failure before reporting an error. */
internal const val THREAT_METRIX_RETRY_TIMES = 3

/** Maximum time in milliseconds to wait for a ThreatMetrix assess operation to complete. */
internal const val THREAT_METRIX_TIMEOUT_MS = 10000L
