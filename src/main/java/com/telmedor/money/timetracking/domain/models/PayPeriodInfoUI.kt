/*
 * Converts query results about shifts, breaks and break policies into the UI models for a pay
 * period's tracked time. The main path starts at toDailyWorkBreakdownUI, which parses the day's
 * date and builds one BreakSummary for the day. It then maps each shift through toShiftSummaryItem
 * and each unlinked schedule shift through toUnlinkedScheduleShiftUI. Break data goes through
 * toBreakSummary and toMissingBreak, which hand off to small builder functions shared by both
 * query shapes. The shift-linking flag is passed down the whole path, and the only shared state is
 * the constant set of unscheduled creation reasons.
 */
package com.telmedor.money.timetracking.domain.models

import java.util.Calendar
import java.util.Locale
import com.telmedor.foundation.util.extensions.append
import com.telmedor.foundation.util.extensions.toDate
import com.telmedor.money.data.service.AssignedBreakPoliciesQuery
import com.telmedor.money.data.service.GroupedShiftsWithTotalsQuery
import com.telmedor.money.data.service.MostRecentShiftWithPayPeriodsQuery
import com.telmedor.money.data.service.ShiftsForTrackerQuery
import com.telmedor.money.data.service.type.ClockingEventCreationReason
import com.telmedor.money.timetracking.domain.enums.ClockOutReason
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Both payPeriod bounds default to the moment the instance is built, so a default pay period has
 * zero length. breakPolicies has no default, so every caller must pass it.
 */
data class PayPeriodInfoUI(
    val payPeriod: PayPeriod = PayPeriod(
        payPeriodStart = Calendar.getInstance(Locale.getDefault()).time,
        payPeriodEnd = Calendar.getInstance(Locale.getDefault()).time
    ),
    val totalMinutesWorked: Duration = Duration(0),
    val shiftsGroupedByDay: List<DailyWorkBreakdownUI> = emptyList(),
    val canAddHours: Boolean = false,
    val lockedReason: EditBlock? = null,
    val breakPolicies: List<AssignedBreakPolicyUI>,
)

/**
 * isUnscheduledShiftCreationReason uses this set as its only source. A shift counts as unscheduled
 * only when its chosen creation reason is one of these four and shift linking is on.
 */
private val UNSCHEDULED_SHIFT_CREATION_REASONS = setOf(
    ClockingEventCreationReason.clock_in_from_unscheduled_shift,
    ClockingEventCreationReason.clock_out_from_unscheduled_shift,
    ClockingEventCreationReason.add_hours_from_unscheduled_shift,
    ClockingEventCreationReason.system_missed_clock_out_unscheduled_shift,
)

/**
 * Dates are converted by printing the query scalar with toString and parsing it with Joda's
 * LocalDate.parse. The scalar must therefore print as an ISO date, or parsing throws
 * IllegalArgumentException. A null effectiveEnd stays null, and effectiveStart may not be null.
 */
fun AssignedBreakPoliciesQuery.AssignedBreakPolicy.toAssignedBreakPolicyUI(): AssignedBreakPolicyUI =
    AssignedBreakPolicyUI(
        id = id,
        uuid = uuid,
        breakPolicyUuid = breakPolicyUuid,
        effectiveStart = LocalDate.parse(this.effectiveStart.toString()),
        effectiveEnd = this.effectiveEnd?.let { LocalDate.parse(it.toString()) }
    )

/**
 * Same conversion as the AssignedBreakPoliciesQuery mapper, for this query's own generated type;
 * the four mappers must be changed together.
 */
fun ShiftsForTrackerQuery.AssignedBreakPolicy.toAssignedBreakPolicyUI(): AssignedBreakPolicyUI =
    AssignedBreakPolicyUI(
        id = id,
        uuid = uuid,
        breakPolicyUuid = breakPolicyUuid,
        effectiveStart = LocalDate.parse(this.effectiveStart.toString()),
        effectiveEnd = this.effectiveEnd?.let { LocalDate.parse(it.toString()) }
    )

/**
 * Identical to the other break policy mappers, for the grouped-shifts query type.
 */
fun GroupedShiftsWithTotalsQuery.AssignedBreakPolicy.toAssignedBreakPolicyUI(): AssignedBreakPolicyUI =
    AssignedBreakPolicyUI(
        id = id,
        uuid = uuid,
        breakPolicyUuid = breakPolicyUuid,
        effectiveStart = LocalDate.parse(this.effectiveStart.toString()),
        effectiveEnd = this.effectiveEnd?.let { LocalDate.parse(it.toString()) }
    )

/**
 * Identical to the other break policy mappers, for the most-recent-shift query type.
 */
fun MostRecentShiftWithPayPeriodsQuery.AssignedBreakPolicy.toAssignedBreakPolicyUI(): AssignedBreakPolicyUI =
    AssignedBreakPolicyUI(
        id = id,
        uuid = uuid,
        breakPolicyUuid = breakPolicyUuid,
        effectiveStart = LocalDate.parse(this.effectiveStart.toString()),
        effectiveEnd = this.effectiveEnd?.let { LocalDate.parse(it.toString()) }
    )

// Sums the time worked across all job breakdowns and divides it by 60 to get minutes.
fun getTotalMinutesWorked(jobHoursBreakdown: List<GroupedShiftsWithTotalsQuery.JobHoursBreakdown>?): Int =
    (jobHoursBreakdown
        ?.sumOf { it.totalTimeWorked }
        ?: 0) / 60

/**
 * Returns null while the shift has no clock-out. Integer division truncates partial minutes, so a
 * 09:00:00 to 17:30:45 shift gives 30,645,000 ms / 60000 = 510 minutes.
 */
private fun GroupedShiftsWithTotalsQuery.Shift.durationMinutes(): Int? =
    clockOutTimestamp?.let {
        ((it.millis - clockInTimestamp.millis) / 60000L).toInt()
    }

/**
 * Adds up the missing counts across all missing breaks, so counts of 0 and 2 give 2 and return
 * true. A null summary, a null list or an empty list (sum 0) all give false.
 */
private fun GroupedShiftsWithTotalsQuery.GroupedShiftsWithTotal.getHasMissingBreaks(): Boolean =
    this.breakSummary?.missingBreaks?.sumOf { it.missing }?.let { it > 0 } ?: false

fun GroupedShiftsWithTotalsQuery.GroupedShiftsWithTotal.toDailyWorkBreakdownUI(
    canEdit: Boolean,
    trackerId: String,
    shiftLinkingEnabled: Boolean = false,
    canAddHours: Boolean = true,
    canClockIn: Boolean = true,
    isContractor: Boolean
): DailyWorkBreakdownUI? {
    // Returns null for the whole day if the date does not parse, so callers must drop null days.
    // The cast throws if the date scalar is not a String.
    val date = (this.date as String).toDate("yyyy-MM-dd") ?: return null
    // Converted once and passed to every shift on the day as well as to the day itself, so all of
    // them share the same summary.
    val breakSummary = breakSummary?.toBreakSummary()
    // Null breakdowns count as 0 minutes.
    val totalTimeWorked = Duration(getTotalMinutesWorked(jobHoursBreakdowns))
    val hasMissingBreaks = getHasMissingBreaks()
    // The same value applies to every shift on the day. For example, two shifts give
    // hasMultipleShiftsInDay = true for both.
    val totalShifts = shifts.size

    // Unlinked schedule shifts become an empty list when shift linking is off, whatever the query
    // returned, and also when the query list is null.
    return DailyWorkBreakdownUI(
        date = date,
        shifts = shifts.map { shift ->
            val hasMultipleShiftsInDay = totalShifts > 1
            // The clock-out reason wins whenever it is present. A clock-out reason outside the set
            // leaves the shift scheduled even if its clock-in reason is in the set.
            val isUnscheduledShift = shiftLinkingEnabled && isUnscheduledShiftCreationReason(shift.clockOutCreationReason ?: shift.clockInCreationReason)

            shift.toShiftSummaryItem(
                canEdit = canEdit,
                breakSummary = breakSummary,
                trackerId = trackerId,
                hasMultipleShiftsInDay = hasMultipleShiftsInDay,
                isUnscheduledShift = isUnscheduledShift,
                shiftLinkingEnabled = shiftLinkingEnabled,
                isContractor = isContractor
            )
        },
        missingBreak = hasMissingBreaks,
        totalMinutesWorked = totalTimeWorked,
        breakSummary = breakSummary,
        unlinkedScheduleShifts = (if (shiftLinkingEnabled) unlinkedScheduleShifts else null)
            ?.map { shift -> shift.toUnlinkedScheduleShiftUI(isContractor) } ?: emptyList(),
        canAddHours = canAddHours,
        canClockIn = canClockIn,
    )
}

/**
 * For contractors, jobTitle and projectName are always null. The other fields come straight from
 * the schedule shift, and its state and overnight flag are derived from its start and end times.
 */
fun GroupedShiftsWithTotalsQuery.UnlinkedScheduleShift.toUnlinkedScheduleShiftUI(
    isContractor: Boolean
): UnlinkedScheduleShiftUI = UnlinkedScheduleShiftUI(
    id = this.id,
    externalId = this.externalShiftId,
    startDateTime = this.startTime,
    endDateTime = this.endTime,
    state = deriveScheduleShiftState(this.startTime, endTime),
    isOvernight = isOvernightShift(this.startTime, this.endTime),
    timezone = this.timezone,
    jobTitle = if (isContractor) null else this.jobTitle,
    projectName = if (isContractor) null else project?.projectName
)

fun GroupedShiftsWithTotalsQuery.Shift.toShiftSummaryItem(
    canEdit: Boolean,
    breakSummary: BreakSummary?,
    trackerId: String,
    hasMultipleShiftsInDay: Boolean = false,
    isUnscheduledShift: Boolean = false,
    shiftLinkingEnabled: Boolean = false,
    isContractor: Boolean = false,
): ShiftSummaryItem {
    // Both times are null when the shift has no linked schedule shift, so the scheduled clock
    // times are null too.
    val linkedScheduleShiftStartTime = linkedScheduleShift?.startTime
    val linkedScheduleShiftEndTime = linkedScheduleShift?.endTime
    // With no linked schedule shift, this is false, and both scheduled day labels below stay null.
    val isOvernightShift = linkedScheduleShift?.let { isOvernightShift(it.startTime, it.endTime) } ?: false
    // previousNotes lists the shift's notes first, then the clock-in and clock-out geofencing
    // notes. If notes is null the whole list is empty and the geofencing notes are dropped as
    // well. The overnight day labels are short weekday names in the default locale.
    return ShiftSummaryItem(
        shiftId = id,
        clockDate = Calendar.getInstance(Locale.getDefault()).apply {
            // If clockInDate does not parse as yyyy-MM-dd, the calendar keeps the current time, so
            // clockDate falls back to today.
            clockInDate.toString().toDate("yyyy-MM-dd")?.time?.let {
                timeInMillis = it
            }
        }.toClockDate(),
        jobDescription = employeeJob.jobTitleOn,
        projectDescription = project?.projectName,
        taskDescription = task?.template?.name,
        clockIn = clockInTimestamp.toClockTime(),
        clockOut = clockOutTimestamp?.toClockTime(),
        clockInGeofencing = geofencingFragment.clockInGeofencing?.toGeofencingResult(),
        clockOutGeofencing = geofencingFragment.clockOutGeofencing?.toGeofencingResult(),
        clockOutCreationReason = ClockOutReason.from(clockOutCreationReason),
        previousNotes = notes?.map { it.toShiftNote() }
            ?.append(
                listOfNotNull(
                    geofencingFragment.clockInGeofencing?.note?.let { ShiftNote("You on clock in", it) },
                    geofencingFragment.clockOutGeofencing?.note?.let { ShiftNote("You on clock out", it) }
                )
            ) ?: emptyList(),
        editsMade = hasTrackerEdits,
        canEdit = canEdit,
        breaks = breaksFragment.breaks.map { breaksFragment -> breaksFragment.toBreakUI() },
        breakSummary = breakSummary,
        scheduledStartTime = linkedScheduleShiftStartTime?.toClockTime(),
        scheduledEndTime = linkedScheduleShiftEndTime?.toClockTime(),
        shiftDurationMinutes = durationMinutes(),
        isUnscheduledShift = isUnscheduledShift,
        shiftLinkingEnabled = shiftLinkingEnabled,
        isScheduleOvernight = isOvernightShift,
        scheduledStartDayLabel = if (isOvernightShift) linkedScheduleShiftStartTime?.dayOfWeek()?.getAsShortText(
            Locale.getDefault()
        ) else null,
        scheduledEndDayLabel = if (isOvernightShift) linkedScheduleShiftEndTime?.dayOfWeek()?.getAsShortText(
            Locale.getDefault()
        ) else null,
        hasMultipleShiftsInDay = hasMultipleShiftsInDay,
        isContractor = isContractor,
        editSnapshot = ShiftEditSnapshot.from(this, trackerId, breakSummary),
    )
}

/**
 * The grouped-shifts version fills assignedAt and breakPolicy. The ShiftsForTrackerQuery version
 * below does neither.
 */
fun GroupedShiftsWithTotalsQuery.BreakSummary.toBreakSummary(): BreakSummary = BreakSummary(
    assignedAt = Calendar.getInstance(Locale.getDefault()).apply {
        // Same fallback as clockDate: if assignedAt does not parse, it keeps the current date.
        assignedAt.toString().toDate("yyyy-MM-dd")?.time?.let { timeInMillis = it }
    }.toClockDate(),
    breakPolicy = breakPolicy?.toCompanyBreakPolicy(),
    missingBreaks = missingBreaks?.map { it.toMissingBreak() },
    missedMealBreakWaiver = missedMealBreakWaiver?.let {
        // The waiver's date scalar is passed on as its toString form, with no parsing.
        toMissedMealBreakWaiver(
            id = it.id,
            uuid = it.uuid,
            acknowledgedByTracker = it.acknowledgedByTracker,
            acknowledgedByReviewer = it.acknowledgedByReviewer,
            trackerOriginalVersionId = it.trackerOriginalVersionId,
            date = it.date.toString(),
        )
    },
    skippedRestBreakAcknowledgement = skippedRestBreakAcknowledgement?.let {
        toSkippedRestBreakAcknowledgement(
            id = it.id,
            uuid = it.uuid,
            voluntarilySkipped = it.voluntarilySkipped,
            trackerOriginalVersionId = it.trackerOriginalVersionId,
            date = it.date.toString(),
        )
    },
)

/**
 * assignedAt is always null here and breakPolicy is not passed, so consumers must handle a summary
 * without them.
 */
fun ShiftsForTrackerQuery.BreakSummary.toBreakSummary(): BreakSummary = BreakSummary(
    assignedAt = null,
    missingBreaks = missingBreaks?.map { it.toMissingBreak() },
    missedMealBreakWaiver = missedMealBreakWaiver?.let {
        // Same waiver mapping as the grouped-shifts version, through the shared builder.
        toMissedMealBreakWaiver(
            id = it.id,
            uuid = it.uuid,
            acknowledgedByTracker = it.acknowledgedByTracker,
            acknowledgedByReviewer = it.acknowledgedByReviewer,
            trackerOriginalVersionId = it.trackerOriginalVersionId,
            date = it.date.toString(),
        )
    },
    skippedRestBreakAcknowledgement = skippedRestBreakAcknowledgement?.let {
        toSkippedRestBreakAcknowledgement(
            id = it.id,
            uuid = it.uuid,
            voluntarilySkipped = it.voluntarilySkipped,
            trackerOriginalVersionId = it.trackerOriginalVersionId,
            date = it.date.toString(),
        )
    },
)

/**
 * Shared builder so both query shapes build waivers with the same fields. Values pass through
 * unchanged.
 */
fun toMissedMealBreakWaiver(
    id: String,
    uuid: String,
    acknowledgedByTracker: Boolean,
    acknowledgedByReviewer: Boolean,
    trackerOriginalVersionId: Int,
    date: String,
): MissedMealBreakWaiver = MissedMealBreakWaiver(
    id = id,
    uuid = uuid,
    acknowledgedByTracker = acknowledgedByTracker,
    acknowledgedByReviewer = acknowledgedByReviewer,
    trackerOriginalVersionId = trackerOriginalVersionId,
    date = date,
)

/**
 * Shared builder for rest break acknowledgements. Values pass through unchanged, including the
 * date string.
 */
fun toSkippedRestBreakAcknowledgement(
    id: String,
    uuid: String,
    voluntarilySkipped: Boolean,
    trackerOriginalVersionId: Int,
    date: String,
): SkippedRestBreakAcknowledgement = SkippedRestBreakAcknowledgement(
    id = id,
    uuid = uuid,
    voluntarilySkipped = voluntarilySkipped,
    trackerOriginalVersionId = trackerOriginalVersionId,
    date = date,
)

/**
 * Unlike the grouped-shifts version, this one does not set missing or ruleUuid.
 */
fun ShiftsForTrackerQuery.MissingBreak.toMissingBreak(): MissingBreak = MissingBreak(
    missingTimeSegment = missingTimeSegments.map {
        // Segment times are converted to clock times inside toMissingTimeSegment.
        toMissingTimeSegment(
            startTime = it.startTime,
            endTime = it.endTime,
            breakPolicyRuleUuid = it.breakPolicyRuleUuid,
            voluntarilyInvalid = it.voluntarilyInvalid,
            breakWaiverEligible = it.breakWaiverEligible,
        )
    },
    shortBreaks = shortBreaks,
    lateBreaksWithInfo = lateBreaksWithInfo.map {
        // Late break times stay as Joda DateTime values, unlike missing segments.
        toLateBreaksWithInfo(
            forTimeSegmentEndTime = it.forTimeSegmentEndTime,
            forTimeSegmentStartTime = it.forTimeSegmentStartTime,
            uuid = it.uuid,
            voluntarilyInvalid = it.voluntarilyInvalid,
        )
    },
    waivedBreakSegments = waivedBreakSegments.map {
        // Waived segments keep their raw start and end times.
        WaivedBreakSegment(
            startTime = it.startTime,
            endTime = it.endTime,
            breakPolicyRuleUuid = it.breakPolicyRuleUuid,
        )
    },
)

/**
 * A null author name becomes an empty string, while the note text is passed through as is.
 */
fun GroupedShiftsWithTotalsQuery.Note.toShiftNote(): ShiftNote = ShiftNote(
    author = authorName ?: "",
    content = text,
)

/**
 * Carries missing, the count that getHasMissingBreaks adds up, along with ruleUuid.
 */
fun GroupedShiftsWithTotalsQuery.MissingBreak.toMissingBreak(): MissingBreak = MissingBreak(
    missing = missing,
    missingTimeSegment = missingTimeSegments.map {
        // Same segment conversion as the ShiftsForTrackerQuery version.
        toMissingTimeSegment(
            startTime = it.startTime,
            endTime = it.endTime,
            breakPolicyRuleUuid = it.breakPolicyRuleUuid,
            voluntarilyInvalid = it.voluntarilyInvalid,
            breakWaiverEligible = it.breakWaiverEligible,
        )
    },
    ruleUuid = ruleUuid,
    shortBreaks = shortBreaks,
    lateBreaksWithInfo = lateBreaksWithInfo.map {
        // Same late-break mapping as the ShiftsForTrackerQuery version.
        toLateBreaksWithInfo(
            forTimeSegmentEndTime = it.forTimeSegmentEndTime,
            forTimeSegmentStartTime = it.forTimeSegmentStartTime,
            uuid = it.uuid,
            voluntarilyInvalid = it.voluntarilyInvalid,
        )
    },
    waivedBreakSegments = waivedBreakSegments.map {
        // Waived segments are copied field by field with no time conversion.
        WaivedBreakSegment(
            startTime = it.startTime,
            endTime = it.endTime,
            breakPolicyRuleUuid = it.breakPolicyRuleUuid,
        )
    },
)

/**
 * Keeps the segment bounds as DateTime, with voluntarilyInvalid left nullable.
 */
fun toLateBreaksWithInfo(
    forTimeSegmentEndTime: DateTime,
    forTimeSegmentStartTime: DateTime,
    uuid: String,
    voluntarilyInvalid: Boolean?,
): LateBreaksWithInfo = LateBreaksWithInfo(
    forTimeSegmentEndTime = forTimeSegmentEndTime,
    forTimeSegmentStartTime = forTimeSegmentStartTime,
    uuid = uuid,
    voluntarilyInvalid = voluntarilyInvalid,
)

/**
 * The only builder here that turns its times into clock times. The two nullable flags pass through
 * unchanged.
 */
fun toMissingTimeSegment(
    startTime: DateTime,
    endTime: DateTime,
    breakPolicyRuleUuid: String,
    voluntarilyInvalid: Boolean?,
    breakWaiverEligible: Boolean?,
) = MissingTimeSegment(
    startTime = startTime.toClockTime(),
    endTime = endTime.toClockTime(),
    breakPolicyRuleUuid = breakPolicyRuleUuid,
    voluntarilyInvalid = voluntarilyInvalid,
    breakWaiverEligible = breakWaiverEligible,
)

/**
 * A null reason returns false, since the set holds no null.
 */
fun isUnscheduledShiftCreationReason(creationReason: ClockingEventCreationReason?): Boolean =
    UNSCHEDULED_SHIFT_CREATION_REASONS.contains(creationReason)
