/*
 * Models a scheduled shift for display and derives clock-in warnings and countdowns by comparing
 * its start and end times with a given or current instant.
 */
package com.telmedor.money.timetracking.domain.models

import org.joda.time.DateTime
import org.joda.time.Minutes

data class ScheduledShiftUI(
    val id: String,
    val externalShiftId: String,
    val startTime: DateTime,
    val endTime: DateTime,
    val jobId: String?,
    val jobTitle: String?,
    val projectId: String?,
    val projectName: String?,
    val breaks: List<ScheduledShiftBreakUI>,
    val note: String = "",
) {
    val isOvernight: Boolean = isOvernightShift(startTime, endTime)

    fun clockInWarningType(now: DateTime = DateTime.now()): ClockInWarningType {
        val minutesUntilStart = Minutes.minutesBetween(now, startTime).minutes
        val minutesUntilEnd = Minutes.minutesBetween(now, endTime).minutes
        // The start is tested first. At 9:45 with a 10:00 start, the gap is 15, so the result is
        // EARLY. For a 9:55 start and a 10:05 end at 10:00, the gaps are -5 and 5, so the result
        // is NEAR_END. After the end, both gaps are negative, so the result is NONE.
        return when {
            minutesUntilStart > 10 -> ClockInWarningType.EARLY
            minutesUntilEnd in 0..10 -> ClockInWarningType.NEAR_END
            else -> ClockInWarningType.NONE
        }
    }

    /**
     * The value is clamped at zero, so a shift that has already started reports 0.
     */
    fun minutesUntilStart(now: DateTime = DateTime.now()): Int =
        Minutes.minutesBetween(now, startTime).minutes.coerceAtLeast(0)

    fun minutesUntilEnd(now: DateTime = DateTime.now()): Int =
        Minutes.minutesBetween(now, endTime).minutes.coerceAtLeast(0)
}
