/*
 * Persists one boolean flag recording whether the Life After Gusto splash has appeared, reading
 * and writing it through the getPref and setPref helpers inherited from PreferencesRepositoryImpl,
 * which wrap each outcome in a Result.
 */
package com.telmedor.money.banking.lifeaftergusto.data.splash

import android.content.SharedPreferences
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.preferences.model.PreferencesRepositoryImpl
import javax.inject.Inject

/**
 * SharedPreferences-backed [LifeAfterGustoSplashStore] for Life After Gusto.
 *
 * Key namespaced under `com.telmedor.life_after_gusto.*`.
 */
class AppPrefsLifeAfterGustoSplashStore @Inject constructor(
    sharedPrefs: SharedPreferences,
    dispatchers: DispatcherProvider,
) : PreferencesRepositoryImpl(
    sharedPrefs,
    dispatchers,
), LifeAfterGustoSplashStore {

    override suspend fun hasBeenShown(): Result<Boolean> = getPref {
        // A key that was never written, as on a fresh install, reads as false (not shown).
        getBoolean(KEY_SPLASH_SHOWN, false)
    }

    override suspend fun markShown(): Result<Boolean> = setPref {
        putBoolean(KEY_SPLASH_SHOWN, true)
    }

    private companion object {
        const val KEY_SPLASH_SHOWN = "com.telmedor.life_after_gusto.splash_shown"
    }
}
