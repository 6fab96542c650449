package com.telmedor.qualitymetrics

import android.os.SystemClock

/**
 * Concrete implementation of [TimeProvider] using [SystemClock.elapsedRealtime].
 */
class SystemTimeProvider : TimeProvider {
    /**
     * Counts since boot, including sleep, and is unaffected by wall-clock changes.
     */
    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
}
