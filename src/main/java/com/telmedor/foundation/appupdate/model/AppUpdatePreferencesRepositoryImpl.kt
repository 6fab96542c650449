package com.telmedor.foundation.appupdate.model

import android.content.SharedPreferences
import com.telmedor.foundation.appupdate.domain.UpdateOutcome
import com.telmedor.foundation.appupdate.domain.UpdateOutcome.SoftOutcome
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.preferences.model.PreferencesRepositoryImpl
import javax.inject.Inject

/**
 * SharedPreferences-backed implementation of [AppUpdatePreferencesRepository],
 * built on [PreferencesRepositoryImpl].
 */
internal class AppUpdatePreferencesRepositoryImpl @Inject constructor(
  sharedPrefs: SharedPreferences,
  dispatchers: DispatcherProvider,
) : PreferencesRepositoryImpl(sharedPrefs, dispatchers), AppUpdatePreferencesRepository {

  /**
   * @param outcome A soft [UpdateOutcome].
   * @return `null` if the outcome has never been shown; otherwise the wall-clock
   *   timestamp at which it was last displayed.
   */
  override suspend fun lastShown(outcome: SoftOutcome): Result<Long?> {
    val key = keyFor(outcome)
    return getPref {
      // The contains check keeps "never shown" (null) apart from a stored 0; the 0L default is
      // never returned.
      if (contains(key)) getLong(key, 0L) else null
    }
  }

  /**
   * @param outcome A soft [UpdateOutcome].
   * @param timestampMillis Wall-clock timestamp at which the outcome was displayed.
   * @return Whether the preference was persisted successfully.
   */
  override suspend fun setLastShown(outcome: SoftOutcome, timestampMillis: Long): Result<Boolean> =
    setPref {
      // Overwrites the previous timestamp for this outcome.
      putLong(keyFor(outcome), timestampMillis)
    }

  /**
   * Clears all three per-outcome timestamps.
   *
   * @return Whether the preferences were cleared successfully.
   */
  override suspend fun clearAll(): Result<Boolean> = setPref {
    // Must list every key that keyFor returns, or a cleared outcome keeps its old timestamp.
    remove(KEY_LAST_SHOWN_SUGGESTED)
    remove(KEY_LAST_SHOWN_OS_WARNING)
    remove(KEY_LAST_SHOWN_OS_UNSUPPORTED)
  }

  /**
   * @param outcome A soft [UpdateOutcome].
   * @return The SharedPreferences key storing the last-displayed timestamp for [outcome].
   */
  private fun keyFor(outcome: SoftOutcome): String = when (outcome) {
    UpdateOutcome.Suggested -> KEY_LAST_SHOWN_SUGGESTED
    UpdateOutcome.OsWarning -> KEY_LAST_SHOWN_OS_WARNING
    UpdateOutcome.OsUnsupported -> KEY_LAST_SHOWN_OS_UNSUPPORTED
  }

  companion object {
    /**
     * Stored key names; renaming one loses saved timestamps, so those dialogs show again.
     */
    private const val KEY_LAST_SHOWN_SUGGESTED = "com.telmedor.update.last_shown_suggested"
    private const val KEY_LAST_SHOWN_OS_WARNING = "com.telmedor.update.last_shown_os_warning"
    private const val KEY_LAST_SHOWN_OS_UNSUPPORTED = "com.telmedor.update.last_shown_os_unsupported"
  }
}
