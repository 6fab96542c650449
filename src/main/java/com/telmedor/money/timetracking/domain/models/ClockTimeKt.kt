/*
 * Extension functions that convert Calendar, LocalTime and DateTime into ClockTime by copying
 * hour, minute and second, dropping milliseconds.
 */
@file:JvmName("ClockTimeKt")

package com.telmedor.money.timetracking.domain.models

import java.util.Calendar
import org.joda.time.DateTime
import org.joda.time.LocalTime

fun Calendar.toClockTime() = ClockTime(
    get(Calendar.HOUR_OF_DAY),
    get(Calendar.MINUTE),
    get(Calendar.SECOND),
)

fun LocalTime.toClockTime() = ClockTime(
    hourOfDay,
    minuteOfHour,
    secondOfMinute,
)

fun DateTime.toClockTime() = ClockTime(
    hourOfDay,
    minuteOfHour,
    secondOfMinute,
)
