/*
 * States of a profiling session: not started, running, finished with an id, or failed with an
 * optional id.
 */
package com.telmedor.foundation.tmx

sealed interface TMXState {
  object Idle : TMXState

  object Loading : TMXState

  data class Complete(
    val sessionId: String,
  ) : TMXState

  data class Error(
    val sessionId: String?,
    val error: ThreatmetrixThrowable,
  ) : TMXState
}
