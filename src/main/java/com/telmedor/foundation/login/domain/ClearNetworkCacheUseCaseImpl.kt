package com.telmedor.foundation.login.domain

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.login.model.LoginThrowable
import com.telmedor.foundation.network.GustoNetwork
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Implementation of [ClearNetworkCacheUseCase].
 *
 * @property gustoNetwork The Gusto network network used to clear caches.
 * @property dispatcherProvider The dispatcher provider used to run the cache cleaning.
 */
class ClearNetworkCacheUseCaseImpl @Inject constructor(
    private val gustoNetwork: GustoNetwork,
    private val dispatcherProvider: DispatcherProvider
) : ClearNetworkCacheUseCase {
    override suspend fun invoke(): Result<Boolean> {
        // Any error is rethrown wrapped in a non-sensitive LoginThrowable, so a failure always
        // carries that type.
        return runCatching {
            // NB: This block is run in a non-blocking manner
            withContext(dispatcherProvider.main()) {
                // Runs on the main dispatcher; the caller suspends until clearing finishes.
                gustoNetwork.clearCaches()
            }
            return@runCatching true
        }.recoverCatching { error ->
            throw LoginThrowable(
                message = "Caches couldn't be cleared, was GustoNetwork initialized?",
                error = error,
                isUnexpectedError = false
            )
        }
    }
}
