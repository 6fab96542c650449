package com.tortavik.lens.helpers.models

import android.os.SystemClock

/**
 * Measures [TimedEvent] durations: a start marks the time, a stop adds the time since the start to
 * the event's total.
 */
object EventDurationTracker {
    private val startTimes = HashMap<TimedEvent, Long>()
    private val durations = HashMap<TimedEvent, Long>()

    @JvmStatic
    @Synchronized
    fun clear() {
        startTimes.clear()
        durations.clear()
    }

    @JvmStatic
    @Synchronized
    fun startTrackingDurationFor(event: TimedEvent) {
        startTimes[event] = SystemClock.elapsedRealtime()
    }

    @JvmStatic
    @Synchronized
    fun stopTrackingDurationFor(event: TimedEvent) {
        val start = startTimes.remove(event) ?: return
        durations[event] = (durations[event] ?: 0L) + SystemClock.elapsedRealtime() - start
    }

    /** The total measured for [event] in seconds, or null when it was never stopped. */
    @JvmStatic
    @Synchronized
    fun durationInSecondsFor(event: TimedEvent): Double? = durations[event]?.let { it / 1000.0 }

    /** Seconds measured for [event] so far, the running part included, without stopping it. */
    @JvmStatic
    @Synchronized
    fun lapTimeFor(event: TimedEvent): Double {
        val running = startTimes[event]?.let { SystemClock.elapsedRealtime() - it } ?: 0L
        return ((durations[event] ?: 0L) + running) / 1000.0
    }
}
