/*
 * Keeps shift ids in SharedPreferences as one JSON map from id to the time it was last added. Each
 * read or write handles the whole map at once. Every public call switches to the io dispatcher and
 * holds the mutex for the whole read-modify-write, so two concurrent adds cannot overwrite each
 * other's entries.
 */
package com.telmedor.money.timetracking.data.local

import android.content.SharedPreferences
import androidx.core.content.edit
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.time.TimeProvider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Persistent Set<shiftId> with last-add timestamp; entries older than
 * RETENTION_MS are evicted whenever the active keys are read. Eviction is what
 * keeps the store bounded.
 *
 * Thread-safe via Mutex + DispatcherProvider.io().
 */
@Singleton
class ResolvedSuggestionsStore @Inject constructor(
    private val prefs: SharedPreferences,
    private val dispatchers: DispatcherProvider,
    private val timeProvider: TimeProvider,
) {
    private val adapter: JsonAdapter<Map<String, Long>> by lazy {
        // java.lang.Long gives the boxed value type, because Long::class.java would be the
        // primitive long, which a generic map cannot hold.
        val type = Types.newParameterizedType(Map::class.java, String::class.java, java.lang.Long::class.java)
        @Suppress("UNCHECKED_CAST")
        Moshi.Builder().build().adapter<Map<String, Long>>(type) as JsonAdapter<Map<String, Long>>
    }

    private val mutex = Mutex()

    /**
     * Returns the set of currently active (non-expired) keys. Expired entries
     * are evicted and the eviction is persisted (so the store stays bounded).
     */
    suspend fun getActiveKeys(): Set<String> = withContext(dispatchers.io()) {
        mutex.withLock {
            val raw = readMap()
            // Example: if now is day 100 in ms, the cutoff is day 40, so an entry from day 39 is
            // dropped and one from day 40 stays.
            val cutoff = timeProvider.currentTimeMillis() - RETENTION_MS
            val active = raw.filterValues { it >= cutoff }
            // Writes back only when something was evicted, so ordinary reads leave prefs
            // unchanged.
            if (active.size != raw.size) {
                writeMap(active)
            }
            active.keys
        }
    }

    suspend fun add(shiftId: String) = withContext(dispatchers.io()) {
        mutex.withLock {
            // Re-adding an existing id replaces its timestamp and restarts its retention period.
            val updated = readMap() + (shiftId to timeProvider.currentTimeMillis())
            writeMap(updated)
        }
    }

    suspend fun clearAll() = withContext(dispatchers.io()) {
        mutex.withLock {
            prefs.edit { remove(ENTRIES_KEY) }
        }
    }

    private fun readMap(): Map<String, Long> {
        val raw = prefs.getString(ENTRIES_KEY, null) ?: return emptyMap()
        if (raw.isEmpty()) return emptyMap()
        // Corrupt JSON or a JSON null reads as empty, and the next write replaces it.
        return runCatching { adapter.fromJson(raw) }.getOrNull() ?: emptyMap()
    }

    private fun writeMap(map: Map<String, Long>) {
        prefs.edit { putString(ENTRIES_KEY, adapter.toJson(map)) }
    }

    companion object {
        const val PREFS_FILE_NAME = "app_suggestions_resolved_prefs"
        private const val ENTRIES_KEY = "resolved_entries"
        /**
         * 60 days is 60 × 24 × 60 × 60 × 1000 = 5,184,000,000 ms, and the L suffixes keep the
         * product in Long.
         */
        private const val RETENTION_MS = 60L * 24L * 60L * 60L * 1_000L
    }
}
