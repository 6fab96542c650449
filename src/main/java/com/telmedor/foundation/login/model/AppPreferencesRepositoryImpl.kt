/*
 * Clears stored app preferences by handing the injected SharedPreferences and dispatchers to the
 * shared preferences base class and reusing its setPref helper.
 */
package com.telmedor.foundation.login.model

import android.content.SharedPreferences
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.preferences.model.PreferencesRepositoryImpl
import javax.inject.Inject

internal class AppPreferencesRepositoryImpl @Inject constructor(
    appSharedPrefs: SharedPreferences,
    dispatchers: DispatcherProvider,
) : PreferencesRepositoryImpl(appSharedPrefs, dispatchers),
    AppPreferencesRepository {

    /**
     * The Result comes straight from setPref, which runs this clear() block.
     */
    override suspend fun clear(): Result<Boolean> = setPref { clear() }
}
