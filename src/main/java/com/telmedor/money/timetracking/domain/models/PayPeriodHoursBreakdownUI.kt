/*
 * Converts a shift-totals query response and a clock-in response into UI models: a pay period's
 * worked-hours summary and the scheduled shifts near the current time. The tracker conversion sums
 * worked minutes over three spans: from today's midnight, from the start of the locale's week, and
 * across every grouped shift. It also picks unlinked scheduled shifts through a time window. The
 * clock-in path applies the same window: start within eight hours either side of now, end still
 * ahead, nearest start first. Each response type has its own private mappers into ScheduledShiftUI
 * and ScheduledShiftBreakUI, which blank job, project and breaks for contractors.
 */
package com.telmedor.money.timetracking.domain.models

import java.util.Calendar
import java.util.Locale
import com.telmedor.foundation.util.extensions.toDate
import com.telmedor.money.data.service.ClockInMutation
import com.telmedor.money.data.service.GroupedShiftsWithTotalsQuery
import com.telmedor.money.timetracking.domain.enums.BreakType
import kotlin.math.abs
import org.joda.time.DateTime

/**
 * By default the pay period starts and ends at the moment of construction, totals are zero and
 * there are no shifts.
 */
data class PayPeriodHoursBreakdownUI(
    val payPeriod: PayPeriod = PayPeriod(
        Calendar.getInstance(Locale.getDefault()).time,
        Calendar.getInstance(Locale.getDefault()).time
    ),
    val todayMinutesWorked: Duration = Duration(0),
    val weekMinutesWorked: Duration = Duration(0),
    val payPeriodMinutesWorked: Duration = Duration(0),
    val unlinkedScheduleShifts: List<ScheduledShiftUI> = listOf(),
)

fun GroupedShiftsWithTotalsQuery.Tracker.toPayPeriodHoursBreakdownUI(
    payPeriod: PayPeriod,
    isContractor: Boolean
): PayPeriodHoursBreakdownUI {
    /**
     * Truncated to midnight so the date comparisons below work at whole-day granularity.
     */
    val today = Calendar.getInstance(Locale.getDefault()).apply {
        this.set(Calendar.HOUR_OF_DAY, 0)
        this.set(Calendar.MINUTE, 0)
        this.set(Calendar.SECOND, 0)
        this.set(Calendar.MILLISECOND, 0)
    }

    // Holds midnight on the first day of the current week by the default locale's week numbering, not
    // the next day; shifts dated on or after it count toward this week.
    val tomorrow = Calendar.getInstance(Locale.getDefault()).apply {
        // Keeps the current week-year and week number, so near New Year the result can fall in the
        // previous calendar year.
        this.setWeekDate(this.weekYear, this.get(Calendar.WEEK_OF_YEAR), this.firstDayOfWeek)
        this.set(Calendar.HOUR_OF_DAY, 0)
        this.set(Calendar.MINUTE, 0)
        this.set(Calendar.SECOND, 0)
        this.set(Calendar.MILLISECOND, 0)
    }

    /**
     * Shifts whose date string fails to parse are dropped. Any shift dated today or later counts.
     * A null shift list leaves this null, and the result falls back to zero.
     */
    val todaysMinutes = groupedShiftsWithTotals?.filter {
        val shiftDate = it.date.toDate("yyyy-MM-dd")
        shiftDate != null && (today.time.equals(shiftDate) || today.time.before(shiftDate))
    }?.sumOf {
        getTotalMinutesWorked(it.jobHoursBreakdowns)
    }

    val thisWeeksMinutes = groupedShiftsWithTotals?.filter {
        val shiftDate = it.date.toDate("yyyy-MM-dd")
        shiftDate != null && (tomorrow.time.equals(shiftDate) || tomorrow.time.before(shiftDate))
    }?.sumOf {
        getTotalMinutesWorked(it.jobHoursBreakdowns)
    }

    /**
     * Each buffer is 28,800,000 ms.
     */
    val timeBufferBefore = 8 * (60 * 60 * 1000) // Allow 8 hours BEFORE current time
    val timeBufferAfter = 8 * (60 * 60 * 1000) // Allow 8 hours AFTER current time

    val currentTime = DateTime.now()
    val currentTimeMillis = currentTime.millis

    /**
     * Example at 12:00: a 09:00–17:00 shift and a 14:00–18:00 shift both pass, ordered 14:00 first
     * (2 h away) then 09:00 (3 h). A shift starting 03:00 is 9 h early and dropped, as is any that
     * has already ended.
     */
    val currentUnlinkedScheduleShifts = this.groupedShiftsWithTotals
        ?.asSequence()
        ?.flatMap {
            // A group with no unlinked shifts contributes nothing rather than breaking the chain.
            it.unlinkedScheduleShifts ?: emptyList()
        }
        ?.filter {
            it.startTime.millis <= (currentTimeMillis + timeBufferAfter) &&
                    it.startTime.millis >= (currentTimeMillis - timeBufferBefore)
        }
        ?.filter {
            // A shift ending exactly now counts as over, because isAfter is strict.
            it.endTime.isAfter(currentTime)
        }
        ?.sortedBy {
            // Sorting by absolute distance interleaves in-progress and upcoming shifts.
            abs(it.startTime.millis - currentTimeMillis)
        }
        ?.map {
            it.toScheduledShiftUI(isContractor)
        }
        ?.toList() ?: emptyList()


    return PayPeriodHoursBreakdownUI(
        payPeriod = payPeriod,
        todayMinutesWorked = Duration(todaysMinutes ?: 0),
        weekMinutesWorked = Duration(thisWeeksMinutes ?: 0),
        payPeriodMinutesWorked = Duration(
            groupedShiftsWithTotals?.sumOf {
                // Sums every grouped shift with no date check; the payPeriod argument is only
                // passed through, not used to filter.
                getTotalMinutesWorked(it.jobHoursBreakdowns)
            } ?: 0
        ),
        unlinkedScheduleShifts = currentUnlinkedScheduleShifts
    )
}

/**
 * For contractors the job and project fields become null and breaks become empty; a missing note
 * becomes an empty string.
 */
private fun GroupedShiftsWithTotalsQuery.UnlinkedScheduleShift.toScheduledShiftUI(isContractor: Boolean): ScheduledShiftUI =
    ScheduledShiftUI(
        id = id,
        externalShiftId = externalShiftId,
        startTime = startTime,
        endTime = endTime,
        jobId = if(isContractor) null else job?.id,
        jobTitle = if(isContractor) null else jobTitle,
        projectId = if(isContractor) null else project?.id,
        projectName = if(isContractor) null else project?.projectName,
        breaks = if(isContractor) {
            emptyList()
        } else {
            breaks.map { it.toScheduledShiftBreakUI() }
        },
        note = note ?: ""
    )

/**
 * A break with no policy rule is treated as unpaid and typed as MEAL; the MEAL fallback also
 * applies when the rule has no name.
 */
private fun GroupedShiftsWithTotalsQuery.Break.toScheduledShiftBreakUI(): ScheduledShiftBreakUI =
    ScheduledShiftBreakUI(
        startTime = startTime,
        durationInMinutes = durationInMinutes,
        isPaid = breakPolicyRule?.isPaid ?: false,
        breakType = breakPolicyRule?.name?.let { BreakType.fromBackendValue(it) } ?: BreakType.MEAL
    )

/**
 * Applies the tracker's window, not-yet-ended filter and nearest-start ordering to the day's
 * shifts returned by clock-in. A missing shiftsForDay or list gives an empty result.
 */
fun ClockInMutation.Data.toUnlinkedScheduleShifts(isContractor: Boolean): List<ScheduledShiftUI> {
    val currentTime = DateTime.now()
    val currentTimeMillis = currentTime.millis

    val timeBufferBefore = 8 * (60 * 60 * 1000) // Allow 8 hours BEFORE current time
    val timeBufferAfter = 8 * (60 * 60 * 1000) // Allow 8 hours AFTER current time

    return clockIn.shiftsForDay
        ?.unlinkedScheduleShifts
        ?.asSequence()
        ?.filter {
            it.startTime.millis <= (currentTimeMillis + timeBufferAfter) &&
                    it.startTime.millis >= (currentTimeMillis - timeBufferBefore)
        }
        ?.filter {
            it.endTime.isAfter(currentTime)
        }
        ?.sortedBy {
            abs(it.startTime.millis - currentTimeMillis)
        }
        ?.map {
            it.toScheduledShiftUI(isContractor)
        }
        ?.toList() ?: emptyList()
}

/**
 * Mirrors the query mapper field for field, because the mutation's shift type is a distinct class.
 */
private fun ClockInMutation.UnlinkedScheduleShift.toScheduledShiftUI(isContractor: Boolean) =
    ScheduledShiftUI(
        id = id,
        externalShiftId = externalShiftId,
        startTime = startTime,
        endTime = endTime,
        jobId = if(isContractor) null else job?.id,
        jobTitle = if(isContractor) null else jobTitle,
        projectId = if(isContractor) null else project?.id,
        projectName = if(isContractor) null else project?.projectName,
        breaks = if(isContractor) {
            emptyList()
        } else {
            breaks.map { it.toScheduledShiftBreakUI() }
        },
        note = note ?: ""
    )

/**
 * Same fallbacks as the query's break mapper: unpaid and MEAL when the rule or its name is absent.
 */
private fun ClockInMutation.Break.toScheduledShiftBreakUI(): ScheduledShiftBreakUI =
    ScheduledShiftBreakUI(
        startTime = startTime,
        durationInMinutes = durationInMinutes,
        isPaid = breakPolicyRule?.isPaid ?: false,
        breakType = breakPolicyRule?.name?.let { BreakType.fromBackendValue(it) } ?: BreakType.MEAL
    )
