package com.telmedor.money.banking.lifeaftergusto.data.splash

/**
 * Device-local present-once storage for the Life After Gusto first-entry splash.
 */
interface LifeAfterGustoSplashStore {
    /**
     * Callers must handle a failed Result as well as false.
     */
    suspend fun hasBeenShown(): Result<Boolean>
    suspend fun markShown(): Result<Boolean>
}
