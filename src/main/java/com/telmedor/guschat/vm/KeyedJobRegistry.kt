/*
 * Keeps at most one coroutine Job per key: registering a key cancels its earlier job, and a
 * finished job removes its own entry.
 */
package com.telmedor.guschat.vm

import kotlinx.coroutines.Job

class KeyedJobRegistry<K> {
    private val jobs = mutableMapOf<K, Job>()

    @Synchronized
    fun register(key: K, job: Job) {
        jobs[key]?.cancel()
        jobs[key] = job

        // Drop the entry once the job finishes, unless it has been replaced meanwhile
        job.invokeOnCompletion {
            synchronized(this) {
                // The identity check stops an older job that completes late from removing the job
                // that replaced it.
                if (jobs[key] === job) {
                    jobs.remove(key)
                }
            }
        }
    }

    @Synchronized
    fun cancel(key: K): Boolean {
        // Returns true only if a job was registered under the key.
        val job = jobs.remove(key)
        job?.cancel()
        return job != null
    }

    @Synchronized
    fun cancelAll() {
        jobs.values.forEach { it.cancel() }
        jobs.clear()
    }

    @Synchronized
    fun size(): Int = jobs.size

    @Synchronized
    operator fun contains(key: K): Boolean = jobs.containsKey(key)
}
