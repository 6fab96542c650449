package com.telmedor.referral.data

import android.os.SystemClock
import com.telmedor.foundation.session.SessionAuthManager
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Generic cache with time-based invalidation, scoped to the current role.
 *
 * Access is serialized by a mutex, so concurrent callers wait for an
 * in-progress fetch and then see its cached result.
 *
 * @param validityMs How long cached data remains valid, in milliseconds
 */
internal class TimedCache<T>(
    private val validityMs: Long,
) {
    private var data: T? = null
    /**
     * This flag is tracked apart from data because T may be nullable, and a cached null still
     * counts as a hit.
     */
    private var hasData = false
    private var lastFetchTimeMs: Long = 0
    private var roleId: String? = null

    private val mutex = Mutex()

    /**
     * Return cached data if still valid, otherwise fetch fresh data.
     * Only successful results are cached - failures are not stored.
     */
    suspend fun getOrFetch(fetcher: suspend () -> Result<T>): Result<T> =
        mutex.withLock {
            val currentRoleId = SessionAuthManager.getCurrentAuth().roleId
            val now = SystemClock.elapsedRealtime()
            // Data is served only while it is fresh and the role is unchanged. A role switch
            // forces a refetch.
            val isValid = hasData &&
                (now - lastFetchTimeMs) < validityMs &&
                roleId == currentRoleId

            if (isValid) {
                @Suppress("UNCHECKED_CAST")
                return@withLock Result.success(data as T)
            }

            // The fetch runs while the lock is held. A failure leaves the old state in place, so
            // the next call retries.
            val result = fetcher()

            if (result.isSuccess) {
                data = result.getOrNull()
                hasData = true
                // The window is counted from when the fetch finishes, not when it starts.
                lastFetchTimeMs = SystemClock.elapsedRealtime()
                roleId = currentRoleId
            }

            result
        }

    /** Clear cached data, timestamp, and associated roleId. */
    suspend fun clear() {
        mutex.withLock {
            data = null
            hasData = false
            lastFetchTimeMs = 0
            roleId = null
        }
    }
}
