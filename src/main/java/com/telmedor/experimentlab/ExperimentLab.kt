package com.telmedor.experimentlab

import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Singleton class for evaluating experiment variants.
 *
 * ## Usage
 * ```
 * 1. await setUserAttributes(userRoleId)
 *    -> clears cache if the user changed
 * 2. await getVariant(experiment)
 * ```
 *
 * [instance] exposes the most recently constructed instance to callers outside dependency injection.
 */
@Singleton
class ExperimentLab @Inject constructor(
    private val client: ExperimentLabClient,
    private val cache: ExperimentLabCache,
    private val observer: ExperimentLabObserver
) {
    /**
     * Volatile so getVariant's lock-free reads see identity writes made under the mutex on other
     * threads.
     */
    @Volatile
    private var userRoleId: String? = null

    // Serializes identity changes, cache clears and the publish step of getVariant (re-check +
    // cache.set), so a fetch for an outgoing user cannot write to the cache after clearCache()
    // or a user change. The client.fetchVariant network call itself runs outside the lock;
    // getVariant's fetch-time capture + post-fetch re-check then discard results whose user
    // changed during the network window.
    private val mutex = Mutex()

    init {
        // Each construction replaces the published instance, so the most recently built one wins.
        sInstance = this
    }

    suspend fun setUserAttributes(userRoleId: String?) {
        mutex.withLock {
            val previous = this.userRoleId
            // Clears only when a known user is replaced, including by null; going from null to a
            // user, or setting the same user again, keeps the cache.
            if (previous != null && previous != userRoleId) {
                cache.clear()
            }
            this.userRoleId = userRoleId
        }
    }

    /**
     * Suspend call — callers must be in a coroutine context.
     *
     * Resolution order: cache → server → Off.
     *
     * Failure: fetch or cache write throws → reported to the observer, Off is returned, no throw.
     * A fetch that fails is not cached.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun getVariant(experiment: ExperimentLabKey): ExperimentVariant {
        // Capture the user identity at fetch start; a result is discarded if the identity
        // changes before it is published. Without an identity, no fetch is made and Off is
        // returned.
        val observedUserRoleId = userRoleId ?: return ExperimentVariant.Off

        // Read without the lock, so a concurrent clear or user change can race it; the identity
        // check below handles that.
        cache.get(experiment.key)?.let { cached ->
            if (userRoleId != observedUserRoleId) {
                // Lock-free fast-skip when identity diverged during the cache read.
                observer.logFetchCancelled(experiment.key, reason = "user_changed")
                return ExperimentVariant.Off
            }
            observer.logCacheHit(experiment.key, cached)
            // A null from the cache means a miss, so a stored null variant is fetched again on
            // every call.
            return ExperimentVariant.fromRawValue(cached)
        }

        observer.logFetchStarted(experiment.key)

        val fetchedRawValue = try {
            client.fetchVariant(experiment.key, observedUserRoleId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            observer.logFetchFailure(experiment.key, e)
            return ExperimentVariant.Off
        }

        // Publish step under `mutex`. clearCache() and setUserAttributes() also run under
        // `mutex`, so acquiring it here serializes with any concurrent clear/identity change and
        // the re-check sees the identity that is current at the moment we write.
        return try {
            // Waiting here suspends; a cancellation while waiting surfaces as
            // CancellationException and is rethrown below.
            mutex.withLock {
                if (userRoleId != observedUserRoleId) {
                    // Identity changed during the fetch or while waiting for the lock.
                    observer.logFetchCancelled(experiment.key, reason = "user_changed")
                    ExperimentVariant.Off
                } else {
                    cache.set(experiment.key, fetchedRawValue)
                    observer.logFetchSuccess(experiment.key, fetchedRawValue)
                    ExperimentVariant.fromRawValue(fetchedRawValue.orEmpty())
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Cache write failures must not propagate; report them through the observer and
            // fall back to Off.
            observer.logFetchFailure(experiment.key, e)
            ExperimentVariant.Off
        }
    }

    /**
     * Identity is reset too, so getVariant returns Off without fetching until setUserAttributes
     * supplies a user again.
     */
    suspend fun clearCache() {
        mutex.withLock {
            userRoleId = null
            cache.clear()
        }
    }

    companion object {
        @Volatile
        private var sInstance: ExperimentLab? = null
        /**
         * Null until the first instance is constructed.
         */
        val instance: ExperimentLab?
            get() = sInstance
    }
}
