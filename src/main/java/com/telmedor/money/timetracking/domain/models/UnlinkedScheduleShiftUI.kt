package com.telmedor.money.timetracking.domain.models

import org.joda.time.DateTime

/**
 * A scheduled shift that no time card is linked to yet, as shown in a day of the pay period.
 */
data class UnlinkedScheduleShiftUI(
    val id: String,
    val externalId: String,
    val startDateTime: DateTime,
    val endDateTime: DateTime,
    val state: ScheduleShiftState,
    val isOvernight: Boolean,
    val timezone: String? = null,
    val jobTitle: String? = null,
    val projectName: String? = null,
)

/**
 * Where [now] falls against the scheduled times: before the start, between start and end, or at
 * or after the end.
 */
fun deriveScheduleShiftState(
    startTime: DateTime,
    endTime: DateTime,
    now: DateTime = DateTime.now(),
): ScheduleShiftState = when {
    now.isBefore(startTime) -> ScheduleShiftState.FUTURE
    now.isBefore(endTime) -> ScheduleShiftState.IN_PROGRESS
    else -> ScheduleShiftState.COMPLETED
}
