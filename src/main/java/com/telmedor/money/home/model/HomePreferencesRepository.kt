package com.telmedor.money.home.model

/**
 * Repository for managing persistence of user account info
 */
interface HomePreferencesRepository {
    /**
     * Replaces the UUID of the stored user account.
     */
    suspend fun setAccountUUID(uuid: String): Result<Boolean>
}
