package com.telmedor.foundation.appupdate.domain

import com.telmedor.foundation.appupdate.model.AppUpdatePreferencesRepository
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.time.TimeProvider
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Implements the 72h frequency policy.
 *
 * Reads and writes per-outcome `lastShownAt` timestamps via
 * [AppUpdatePreferencesRepository]. Persistence failures are logged but never
 * crash the gate — worst case the dialog shows more often than desired.
 */
internal class UpdateOutcomeFrequencyGateUseCaseImpl @Inject constructor(
  private val preferences: AppUpdatePreferencesRepository,
  private val timeProvider: TimeProvider,
) : UpdateOutcomeFrequencyGateUseCase {

  /**
   * @param outcome Current update outcome.
   * @return `true` when the caller should show the dialog. [UpdateOutcome.Blocked]
   *   is always `true` (no gating). [UpdateOutcome.Allowed] is always `false`
   *   (no dialog). Soft outcomes consult persisted last-shown timestamps.
   */
  override suspend fun shouldShow(outcome: UpdateOutcome): Boolean {
    // Blocked is never rate-limited and Allowed never shows a dialog, so neither touches persisted
    // timestamps.
    return when (outcome) {
      UpdateOutcome.Blocked -> true
      UpdateOutcome.Allowed -> false
      is UpdateOutcome.SoftOutcome -> {
        // Cancellation is rethrown so a cancelled coroutine is not logged as a failed read and
        // turned into a dialog.
        val last = preferences.lastShown(outcome).getOrElse { e ->
          if (e is CancellationException) throw e
          Log.notifyException(
            e,
            Log.Severity.WARNING,
            "Failed to read last-shown for $outcome; defaulting to true",
          )
          // Returns from shouldShow itself: when the read fails, showing too often is preferred
          // over never showing.
          return true
        }
        // At exactly 72h (259,200,000 ms) since the last display, the outcome shows again.
        last == null || (timeProvider.currentTimeMillis() - last) >= WINDOW_MS
      }
    }
  }

  /**
   * @param outcome The outcome that was just displayed to the user.
   * @return Stores the current timestamp when [outcome] is a soft outcome.
   *   Hard outcomes are intentionally a no-op.
   */
  override suspend fun markShown(outcome: UpdateOutcome) {
    if (outcome is UpdateOutcome.SoftOutcome) {
      val now = timeProvider.currentTimeMillis()
      // A failed write is only logged, so the next shouldShow may return true again.
      preferences.setLastShown(outcome, now).onFailure { e ->
        if (e is CancellationException) throw e
        Log.notifyException(
          e,
          Log.Severity.WARNING,
          "Failed to mark $outcome shown",
        )
      }
    }
  }

  companion object {
    private const val TAG = "UpdateOutcomeFrequencyGateUseCaseImpl"
    /**
     * 72 * 60 * 60 * 1000 = 259,200,000 ms.
     */
    const val WINDOW_MS: Long = 72 * 60 * 60 * 1000L
  }
}
