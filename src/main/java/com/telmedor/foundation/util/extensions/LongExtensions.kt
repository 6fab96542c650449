/*
 * Treats a Long as epoch milliseconds, either to test whether a time span has passed or to wrap it
 * in a US-locale Calendar.
 */
package com.telmedor.foundation.util.extensions

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

fun Long.timeUnitHasElapsedSince(
    timeUnit: TimeUnit,
    numberOfUnits: Long,
    currentTime: Long = Calendar.getInstance().timeInMillis
): Boolean {
    // Reaching the exact deadline counts as elapsed: a start of 1000 plus 2 seconds gives true at
    // 3000.
    return (currentTime >= (this + timeUnit.toMillis(numberOfUnits)))
}

fun Long.toCalendar(zone: TimeZone? = null): Calendar {
    return (zone?.let { Calendar.getInstance(it, Locale.US) } ?: Calendar.getInstance(Locale.US)).also {
        it.timeInMillis = this@toCalendar
    }
}
