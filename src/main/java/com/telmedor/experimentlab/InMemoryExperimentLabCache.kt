package com.telmedor.experimentlab

/**
 * In-memory implementation of [ExperimentLabCache].
 *
 * This cache stores experiment variants in a [HashMap] for fast runtime lookups.
 * All operations are thread-safe via [synchronized] blocks.
 */
class InMemoryExperimentLabCache : ExperimentLabCache {
    private val lock = Any()
    /**
     * HashMap is not thread-safe, so every read and write goes through lock. set overwrites, so
     * the last write wins.
     */
    private val storage = HashMap<String, String?>()

    /**
     * Returns null when nothing has been stored for the key.
     */
    override fun get(experimentKey: String): String? = synchronized(lock) {
        storage[experimentKey]
    }

    override fun set(experimentKey: String, variant: String?) = synchronized(lock) {
        storage[experimentKey] = variant
    }

    override fun clear() = synchronized(lock) {
        storage.clear()
    }
}
