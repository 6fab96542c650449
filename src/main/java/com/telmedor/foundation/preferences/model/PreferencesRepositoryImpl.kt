/*
 * Runs caller-supplied reads and edits against SharedPreferences on the IO dispatcher, wrapping
 * each outcome in a Result so that exceptions become failures instead of being thrown.
 */
package com.telmedor.foundation.preferences.model

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext

/**
 * Implementation of [PreferencesRepository] backed by the key-value store [SharedPreferences].
 */
public open class PreferencesRepositoryImpl(
    public val sharedPrefs: SharedPreferences,
    private val dispatchers: DispatcherProvider
) : PreferencesRepository {
    override suspend fun <T> getPref(block: SharedPreferences.() -> T): Result<T> = runCatching {
        withContext(dispatchers.io()) {
            sharedPrefs.block()
        }
    }

    /**
     * commit blocks until the write finishes, so it is only called inside the IO context below.
     */
    @SuppressLint("ApplySharedPref")
    override suspend fun setPref(block: SharedPreferences.Editor.() -> Unit): Result<Boolean> =
        runCatching {
            // Typed as Boolean, so the Result carries whatever commit
            // returns.
            withContext<Boolean>(dispatchers.io()) {
                val sharedPrefEditor = sharedPrefs.edit()
                // If block throws, commit is skipped and nothing from this editor is written.
                sharedPrefEditor.block()
                sharedPrefEditor.commit()
            }
        }
}
