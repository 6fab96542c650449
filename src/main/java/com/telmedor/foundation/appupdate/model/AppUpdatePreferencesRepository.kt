package com.telmedor.foundation.appupdate.model

import com.telmedor.foundation.appupdate.domain.UpdateOutcome
import com.telmedor.foundation.appupdate.domain.UpdateOutcome.SoftOutcome

/**
 * Persistence for per-outcome "last shown" timestamps powering the
 * frequency gate in [com.telmedor.foundation.appupdate.domain.UpdateOutcomeFrequencyGateUseCase].
 *
 * All methods are `suspend` and return [Result] — failures are handled by the
 * caller, not thrown.
 */
interface AppUpdatePreferencesRepository {
  /**
   * @param outcome A soft [UpdateOutcome] (suggested, OS-deprecation warning,
   *   or OS-unsupported). The hard [UpdateOutcome.Blocked] outcome
   *   has no preference slot.
   * @return `null` if the outcome has never been shown; otherwise the wall-clock
   *   timestamp at which the outcome was last displayed to the user.
   */
  suspend fun lastShown(outcome: SoftOutcome): Result<Long?>

  /**
   * @param outcome A soft [UpdateOutcome].
   * @param timestampMillis Wall-clock timestamp at which the outcome was displayed.
   * @return Whether the preference was persisted successfully.
   */
  suspend fun setLastShown(outcome: SoftOutcome, timestampMillis: Long): Result<Boolean>

  /**
   * Clears all three per-outcome timestamps.
   *
   * @return Whether the preferences were cleared successfully.
   */
  suspend fun clearAll(): Result<Boolean>
}
