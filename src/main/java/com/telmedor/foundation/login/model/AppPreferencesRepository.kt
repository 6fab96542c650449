package com.telmedor.foundation.login.model

/**
 * Lets callers clear app-level preferences without depending on how they are stored.
 */
interface AppPreferencesRepository {

    /**
     * Clears all stored app preferences.
     */
    suspend fun clear(): Result<Boolean>
}
