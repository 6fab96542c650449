package com.telmedor.foundation.appupdate.domain

import kotlinx.coroutines.flow.Flow

/**
 * Transient broadcast for update-outcome events.
 */
interface UpdateOutcomeRelay {
  /** Outcome events. The latest emit is replayed to late collectors. */
  val outcomes: Flow<UpdateOutcome>

  /** Emits an outcome to any collectors. */
  suspend fun publish(outcome: UpdateOutcome)

  /** Drops any buffered outcome. */
  fun clear()
}
