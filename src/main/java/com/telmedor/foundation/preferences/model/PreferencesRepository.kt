package com.telmedor.foundation.preferences.model

import android.content.SharedPreferences

/**
 * Callers pass editor or reader lambdas and get the outcome back as a Result.
 */
interface PreferencesRepository {
    suspend fun setPref(block: SharedPreferences.Editor.() -> Unit): Result<Boolean>

    suspend fun <T> getPref(block: SharedPreferences.() -> T): Result<T>
}
