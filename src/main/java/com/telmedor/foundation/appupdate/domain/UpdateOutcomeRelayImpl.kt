package com.telmedor.foundation.appupdate.domain

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * [UpdateOutcomeRelay] backed by a bounded [MutableSharedFlow] with
 * `replay = 1` and [BufferOverflow.DROP_OLDEST]. This means:
 *
 * - Late collectors see the most recent outcome.
 * - If the relay logic double-fires, the older value is dropped.
 * - [clear] drops the buffered value.
 */
internal class UpdateOutcomeRelayImpl @Inject constructor() : UpdateOutcomeRelay {
  /**
   * With replay = 1, no extra buffer and DROP_OLDEST, emit never suspends; each new outcome
   * replaces the replayed one.
   */
  private val _outcomes = MutableSharedFlow<UpdateOutcome>(
    replay = 1,
    extraBufferCapacity = 0,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )

  /**
   * @return A replayed stream of [UpdateOutcome] events.
   */
  override val outcomes: Flow<UpdateOutcome> = _outcomes.asSharedFlow()

  /**
   * @param outcome Outcome to publish.
   */
  override suspend fun publish(outcome: UpdateOutcome) {
    _outcomes.emit(outcome)
  }

  /**
   * Drops any buffered outcome.
   */
  override fun clear() {
    // Only affects later collectors; current collectors already received the value.
    _outcomes.resetReplayCache()
  }
}
