/*
 * Wraps a Joda LocalTime as a deprecated time-of-day value, with getters and formatting that all
 * read from that one field.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.foundation.observability.logging.Log
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

/**
 * A class that represents a time of day. 24 hour clock
 */
@Deprecated("Use LocalTime instead")
data class ClockTime(val localTime: LocalTime = LocalTime.now()) {

    /**
     * Invalid fields, such as hour 25, are logged and replaced by the current time instead of
     * throwing.
     */
    constructor(hourOfDay: Int, minute: Int, second: Int = 0) : this(
        kotlin.runCatching {
            LocalTime(
                hourOfDay,
                minute,
                second,
            )
        }
            .getOrElse {
                Log.e(
                    TAG,
                    "Invalid time: $hourOfDay:$minute:$second, using current time instead",
                )
                LocalTime.now()
            },
    )

    val hourOfDay: Int
        get() = localTime.hourOfDay

    val minute: Int
        get() = localTime.minuteOfHour

    val second: Int
        get() = localTime.secondOfMinute

    /**
     * Twelve-hour text without a meridiem, e.g. 14:05 becomes 2:05.
     */
    fun displayString(): String = localTime.toString("h:mm")

    fun meridiem(): String = localTime.toString("a")

    /**
     * Appends the meridiem text directly, e.g. 14:05 becomes 2:05PM in an English locale.
     */
    fun displayStringMeridian(): String = localTime.toString("h:mma")

    /**
     * Returns null when other is null, otherwise the Boolean comparison.
     */
    fun before(other: ClockTime?) = other?.let { localTime.isBefore(other.localTime) }

    fun after(other: ClockTime?) = other?.let { localTime.isAfter(other.localTime) }

    fun after(other: LocalTime): Boolean = localTime.isAfter(other)

    companion object {
        const val TAG = "ClockTime"

        // Takes the current time in the given zone, while the no-argument constructor uses the
        // default zone.
        fun create(timeZone: DateTimeZone = DateTimeZone.getDefault()): ClockTime = ClockTime(LocalTime.now(timeZone))
    }
}
