/*
 * Times intervals on the elapsed-realtime clock, which keeps counting through sleep and ignores
 * changes to the wall clock.
 */
package com.tortavik.lens.helpers

import android.os.SystemClock

/** Measures the time since [start]. */
class Stopwatch {
    private var startTime = 0L
    private var stopTime = 0L
    private var running = false

    fun start() {
        startTime = SystemClock.elapsedRealtime()
        running = true
    }

    fun stop() {
        stopTime = SystemClock.elapsedRealtime()
        running = false
    }

    /**
     * While running, this reads the live clock; after stop the value stays fixed.
     */
    val elapsedTimeMillis: Long
        get() = (if (running) SystemClock.elapsedRealtime() else stopTime) - startTime
}
