package com.telmedor.qualitymetrics

/**
 * Interface for getting elapsed real-time duration.
 *
 * Implementations should use [android.os.SystemClock.elapsedRealtime] or equivalent
 * to ensure accurate duration measurement unaffected by device time changes.
 */
interface TimeProvider {
    /**
     * Only differences between two readings are used, so the origin doesn't matter.
     */
    fun elapsedRealtime(): Long
}
