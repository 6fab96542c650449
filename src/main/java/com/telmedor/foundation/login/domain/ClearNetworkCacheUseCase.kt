package com.telmedor.foundation.login.domain

/**
 * This use case encapsulate all the logic necessary to call the [GustoNetwork.clearCaches].
 */
interface ClearNetworkCacheUseCase {
    /**
     * Succeeds with true once caches are cleared; otherwise it is a failure.
     */
    suspend operator fun invoke(): Result<Boolean>
}
