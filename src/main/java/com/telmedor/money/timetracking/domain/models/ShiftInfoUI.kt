/*
 * Converts GraphQL responses for clock-in, clock-out, break start and end, shift lists and the
 * most recent open shift into ShiftInfoUI, and converts edit parameters back into an
 * EditHoursMutation. Each response mapper formats the Joda clock-in instant as an ISO string
 * without millis and stores it in a ClockDate. It also parses that string into a java.util.Date
 * and moves a Calendar to it to read the ClockTime. ShiftInfoUI joins ClockDate and ClockTime
 * again to rebuild timestamps and check edits against the current time. All break mappers go
 * through toBreakUI, and both break mutations share commonShiftFieldsMapper.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.foundation.util.extensions.toDate
import com.telmedor.money.data.service.type.ClockingEventCreationReason
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.enums.ClockOutReason
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.toLocalDate
import com.telmedor.money.data.service.ClockInMutation
import com.telmedor.money.data.service.ClockOutMutation
import com.telmedor.money.data.service.EditHoursMutation
import com.telmedor.money.data.service.EndShiftBreakMutation
import com.telmedor.money.data.service.MostRecentShiftWithPayPeriodsQuery
import com.telmedor.money.data.service.ShiftsForTrackerQuery
import com.telmedor.money.data.service.StartShiftBreakMutation
import com.telmedor.money.data.service.fragment.BreaksFragment
import com.telmedor.money.data.service.fragment.ShiftFields
import com.telmedor.money.data.service.type.BreakCreationReason
import com.telmedor.money.data.service.type.UpsertBreakWaiverInput
import com.telmedor.money.data.service.type.UpsertSkippedRestBreaksAcknowledgementInput
import com.telmedor.money.timetracking.domain.enums.BreakType
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * Domain UI model for shift information
 */
data class ShiftInfoUI(
    val shiftId: String? = null,
    val jobId: String? = null,
    val projectId: String? = null,
    val taskId: String? = null,
    val clockDate: ClockDate = Calendar.getInstance(Locale.getDefault()).toClockDate(),
    val clockIn: ClockTime = ClockTime.create(),
    val clockOut: ClockTime? = null,
    val clockInGeofencing: GeofencingResult? = null,
    val clockOutGeofencing: GeofencingResult? = null,
    val clockOutCreationReason: ClockOutReason = ClockOutReason.None,
    val canEditEnd: Boolean = true,
    val isNoteRequired: Boolean = false,
    val note: ShiftNote? = null,
    val otherNotes: List<ShiftNote>? = null,
    val breaks: List<BreakUI>,
    val missedBreaks: List<ShiftMissingBreak>? = null,
    val hasLinkedScheduleShift: Boolean = false,
    val clockInCreationReason: ClockingEventCreationReason? = null,
    val scheduledStartTime: ClockTime? = null,
    val scheduledEndTime: ClockTime? = null,
    val isScheduleOvernight: Boolean = false,
    val scheduledStartDateLabel: String? = null,
    val scheduledEndDateLabel: String? = null,
    val scheduleShiftUuid: String? = null,
    val isUnscheduledShift: Boolean = false,
    val hasOvernightMissedBreak: Boolean = false,
    val isContractor: Boolean = false
) {
    /**
     * Joins the shift's date with the clock-in time through withClockTime. getErrorStringId builds
     * the same string before parsing it for its time check.
     */
    fun clockInTimestamp(): String {
        return clockDate.withClockTime(clockIn)
    }

    /**
     * Returns an empty string, not null, when the shift has no clock-out yet.
     */
    fun clockOutTimestamp(): String {
        return clockOut?.let { clockDate.withClockTime(it) } ?: ""
    }

    /**
     * A property initializer, so it is computed when the instance is built; copy() builds a new
     * instance and recomputes it from the new scheduledStartTime.
     */
    val scheduledStartFormatted: String? = scheduledStartTime?.let {
        "${it.displayString()}${it.meridiem().lowercase(Locale.getDefault())}"
    }

    val scheduledEndFormatted: String? = scheduledEndTime?.let {
        "${it.displayString()}${it.meridiem().lowercase(Locale.getDefault())}"
    }

    /**
     * Runs the checks in a fixed order and returns the first failing message resource. A missing
     * end is reported before an inverted range, which is reported before a future time. The now
     * parameter defaults to the current time and can be passed in to pin the comparison.
     */
    fun getErrorStringId(isEditing: Boolean, now: Date = Calendar.getInstance(Locale.getDefault()).time): Int? {
        // An open shift is an error only outside edit mode; while editing, a null clockOut passes
        // this check.
        if (!isEditing && clockOut == null) {
            return R.string.error_missing_end_time
        }

        // The safe call makes the condition false when clockOut is null, so open shifts skip the
        // ordering check.
        if (clockOut?.before(clockIn) == true) {
            return R.string.error_invalid_start_time
        }

        // Both the clock-in and (if present) the clock-out must parse and lie before now
        val clockInTime = clockDate.withClockTime(clockIn).toDate("yyyy-MM-dd'T'HH:mm:ssXXX")
        // The "!= true" form counts an unparseable timestamp (null Date) as a failure, just like a
        // time at or after now. The clock-out part returns true only when clockOut exists and
        // fails in the same way.
        if (clockInTime?.before(now) != true || clockOut?.let {
                clockDate.withClockTime(it).toDate("yyyy-MM-dd'T'HH:mm:ssXXX")?.before(now) != true
            } == true) {
            return R.string.error_invalid_start_end_time
        }

        // For contractors, skip job type validation
        if (!isContractor && (jobId == null || jobId.isBlank())) {
            return R.string.error_missing_job_type
        }

        // Null means the shift passed every check.
        return null
    }
}

/**
 * Arguments are positional, so their order must match the BreakUI constructor. The last flag is
 * true only for breaks inserted with AUTO_BREAK_INSERTION.
 */
fun BreaksFragment.Break.toBreakUI() = BreakUI(
    uuid,
    timezone,
    startTime,
    endTime,
    shiftOriginalVersionId,
    createdBySystem,
    breakPolicyRuleUuidV2,
    voluntarilyInvalid,
    creationReason == BreakCreationReason.AUTO_BREAK_INSERTION
)

/**
 * Skips open shifts, then takes the shift with the latest clock-out and maps its breaks. On ties,
 * maxByOrNull keeps the first. Returns an empty list when the day has no shifts, no closed shift,
 * or no breaks.
 */
fun ClockOutMutation.Data.justClosedShiftBreaks(): List<BreakUI> {
    return this.clockOut.shiftsForDay?.shifts
        .orEmpty()
        .filter { it.clockOutTimestamp != null }
        .maxByOrNull { it.clockOutTimestamp?.millis ?: 0L }
        ?.breaksFragment?.breaks.orEmpty()
        .map { it.toBreakUI() }
}

/**
 * presentIfNotNull turns each null parameter into Optional.Absent, so that field is left out of
 * the mutation instead of being sent as null. Only shiftId, trackerId and the clock-in are always
 * sent.
 */
fun EditShiftParameters.toEditShiftMutation() = EditHoursMutation(
    shiftId = shiftId,
    trackerId = trackerId,
    clockInTimestamp = DateTime(clockInTimestamp),
    clockOutTimestamp = Optional.presentIfNotNull(clockOutTimestamp?.let { DateTime(it) }),
    jobId = Optional.presentIfNotNull(jobId),
    noteText = Optional.presentIfNotNull(noteText),
    projectId = Optional.presentIfNotNull(projectId),
    taskId = Optional.presentIfNotNull(taskId),
    deleteBreaks = Optional.presentIfNotNull(deletedBreaks),
    updateBreaks = Optional.presentIfNotNull(updatedBreaks),
    newBreaks = Optional.presentIfNotNull(newBreaks),
    missedMealBreakWaiver = Optional.presentIfNotNull(missedMealBreakWaiver),
    skippedRestBreakAcknowledgement = Optional.presentIfNotNull(restBreakAcknowledgement),
)

/**
 * trackerId is always present as the string form of trackerOriginalVersionId. uuid is sent only
 * when it exists, which leaves it out for a new waiver.
 */
fun MissedMealBreakWaiver.toUpsertBreakWaiverInput() = UpsertBreakWaiverInput(
    acknowledgedByReviewer = acknowledgedByReviewer,
    acknowledgedByTracker = acknowledgedByTracker,
    date = date,
    trackerId = Optional.present(trackerOriginalVersionId.toString()),
    uuid = Optional.presentIfNotNull(uuid)
)

/**
 * Follows the same rules as the waiver input: trackerId is always sent, and uuid only when it is
 * set.
 */
fun SkippedRestBreakAcknowledgement.toUpsertSkippedRestBreaksAcknowledgementInput() =
    UpsertSkippedRestBreaksAcknowledgementInput(
        date = date,
        trackerId = Optional.present(trackerOriginalVersionId.toString()),
        uuid = Optional.presentIfNotNull(uuid),
        voluntarilySkipped = voluntarilySkipped
    )

/**
 * Formats the calendar's instant with its UTC offset. If format returns null, the ClockDate gets
 * an empty string.
 */
fun Calendar.toClockDate(): ClockDate {
    return ClockDate(
        iso8601Date = time.format(
            "yyyy-MM-dd'T'HH:mm:ssXXX"
        ) ?: ""
    )
}

/**
 * Used only for break start and end responses, so the result is always an open shift: `clockOut` is null
 * and `canEditEnd` is false.
 */
private fun ShiftFields.commonShiftFieldsMapper(): ShiftInfoUI {
    // dateTimeNoMillis yields seconds precision with an offset, which fits the
    // yyyy-MM-dd'T'HH:mm:ssXXX pattern that toDate parses below.
    val timestampClockIn = clockInTimestamp.toString(ISODateTimeFormat.dateTimeNoMillis())
    val completeClockInDate = timestampClockIn?.let {
        ClockDate(iso8601Date = timestampClockIn)
    } ?: Calendar.getInstance(Locale.getDefault()).toClockDate()

    // The Calendar starts at the current time and moves to the clock-in instant only if parsing
    // succeeds. Otherwise the ClockTime reflects now.
    val calendar = Calendar.getInstance(Locale.getDefault()).apply {
        val date = clockInTimestamp.toString(ISODateTimeFormat.dateTimeNoMillis())
            .toDate("yyyy-MM-dd'T'HH:mm:ssXXX")
        date?.let { time = it }
    }
    val hour = calendar.toClockTime()

    // Only clock-in geofencing is mapped, because the result always has a null clockOut.
    val geofencing = geofencingFragment.clockInGeofencing?.toGeofencingResult()

    return ShiftInfoUI(
        shiftId = id,
        jobId = employeeJob.id,
        projectId = project?.id,
        taskId = task?.id,
        clockDate = completeClockInDate,
        clockIn = hour,
        clockOut = null,
        clockInGeofencing = geofencing,
        canEditEnd = false,
        breaks = breaksFragment.breaks.map { it.toBreakUI() }
    )
}

/**
 * Replaces the start time of the last break in the list with the device's current time before
 * mapping; earlier breaks are left as they are. With no breaks, the list stays empty.
 */
fun StartShiftBreakMutation.UpdatedShift.toShiftInfoUI(): ShiftInfoUI {
    // The geofencing fragment is passed through unchanged; only the break list differs from the
    // response.
    val updatedShift = shiftFields.copy(
        breaksFragment = shiftFields.breaksFragment.copy(
            breaks = shiftFields.breaksFragment.breaks
                .mapIndexed { index, breakFragment ->
                    if (index == shiftFields.breaksFragment.breaks.size - 1) {
                        // The last break is the one just started; stamp it with the current time
                        breakFragment.copy(
                            startTime = DateTime.now()
                        )
                    } else {
                        breakFragment
                    }
                }
        ),
        geofencingFragment = shiftFields.geofencingFragment
    )
    // The shared mapper sets canEditEnd to false and clockOut to null.
    return updatedShift.commonShiftFieldsMapper()
}

/**
 * Unlike the start-break mapper, this one does not adjust any break times.
 */
fun EndShiftBreakMutation.UpdatedShift.toShiftInfoUI(): ShiftInfoUI {
    return shiftFields.commonShiftFieldsMapper()
}

/**
 * Every shift field is nullable here. If the response has no shift, the date and clock-in fall
 * back to the current time, the IDs are null, and the break list is always empty.
 */
fun ClockInMutation.Data.toShiftInfoUI(): ShiftInfoUI {
    val shift = this.clockIn.shift

    val timestampClockIn =
        shift?.clockInTimestamp?.toString(ISODateTimeFormat.dateTimeNoMillis())
    val completeClockInDate = timestampClockIn?.let {
        ClockDate(iso8601Date = timestampClockIn)
    } ?: Calendar.getInstance(Locale.getDefault()).toClockDate()

    val calendar = Calendar.getInstance(Locale.getDefault()).apply {
        // If the timestamp chain is null, date stays null and the Calendar keeps the current time.
        val date = this@toShiftInfoUI.clockIn.shift?.clockInTimestamp
            ?.toString(ISODateTimeFormat.dateTimeNoMillis())
            .toDate("yyyy-MM-dd'T'HH:mm:ssXXX")
        date?.let { time = it }
    }
    val hour = calendar.toClockTime()

    val geofencing = shift?.geofencingFragment?.clockInGeofencing?.toGeofencingResult()

    return ShiftInfoUI(
        shiftId = shift?.id,
        jobId = shift?.employeeJob?.id,
        projectId = shift?.project?.id,
        taskId = shift?.task?.id,
        clockDate = completeClockInDate,
        clockIn = hour,
        clockOut = null,
        clockInGeofencing = geofencing,
        canEditEnd = false,
        breaks = emptyList(),
        hasLinkedScheduleShift = shift?.linkedScheduleShift != null,
        clockInCreationReason = shift?.clockInCreationReason,
    )
}

/**
 * A missing author name becomes an empty string.
 */
fun ShiftsForTrackerQuery.Note.toShiftNote() = ShiftNote(
    authorName.orEmpty(),
    text
)

/**
 * Builds a label from the short weekday name, a comma, the short month name and the day of month,
 * all in the default locale.
 */
fun formatDateLabel(dateTime: DateTime): String = buildString {
    append(dateTime.dayOfWeek().getAsShortText(Locale.getDefault()))
    append(", ")
    append(dateTime.monthOfYear().getAsShortText(Locale.getDefault()))
    append(" ")
    append(dateTime.dayOfMonth)
}

/**
 * Overnight status is computed only when a linked schedule shift exists, and defaults to false
 * otherwise. The start and end date labels are filled only for overnight schedules. Unscheduled
 * status uses the clock-out reason when present and the clock-in reason otherwise.
 */
fun ShiftsForTrackerQuery.Shift.toShiftInfoUI(): ShiftInfoUI {
    val ls = linkedScheduleShift
    val isOvernightShift = ls?.let {
        isOvernightShift(startTime = ls.startTime, endTime = ls.endTime)
    } ?: false
    val date = ClockDate(iso8601Date = clockInTimestamp.toString(ISODateTimeFormat.dateTimeNoMillis()))
    // The first editable note becomes note, and non-editable notes go to otherNotes. Any later
    // editable notes are dropped. canEditEnd is true only for shifts that have a clock-out.
    return ShiftInfoUI(
        shiftId = id,
        jobId = employeeJob.id,
        projectId = project?.id,
        taskId = task?.id,
        clockDate = date,
        clockIn = Calendar.getInstance(Locale.getDefault()).apply {
            // If parsing fails, timeInMillis is not set and the clock-in shows the current time.
            clockInTimestamp.toString(ISODateTimeFormat.dateTimeNoMillis())
                .toDate("yyyy-MM-dd'T'HH:mm:ssXXX")?.let {
                    timeInMillis = it.time
                }
        }.toClockTime(),
        clockOut = clockOutTimestamp?.toString(ISODateTimeFormat.dateTimeNoMillis())
            ?.toDate("yyyy-MM-dd'T'HH:mm:ssXXX")?.let { date ->
                Calendar.getInstance(Locale.getDefault())
                    .apply { timeInMillis = date.time }
            }?.toClockTime(),
        clockInGeofencing = geofencingFragment.clockInGeofencing?.toGeofencingResult(),
        clockOutGeofencing = geofencingFragment.clockOutGeofencing?.toGeofencingResult(),
        clockOutCreationReason = ClockOutReason.from(clockOutCreationReason),
        canEditEnd = clockOutTimestamp != null,
        note = notes?.find { it.isEditable }?.toShiftNote(),
        otherNotes = notes?.filter { !it.isEditable }?.map { it.toShiftNote() },
        breaks = breaksFragment.breaks.map { it.toBreakUI() },
        hasLinkedScheduleShift = linkedScheduleShift != null,
        scheduledStartTime = linkedScheduleShift?.startTime?.toClockTime(),
        scheduledEndTime = linkedScheduleShift?.endTime?.toClockTime(),
        isScheduleOvernight = isOvernightShift,
        scheduledStartDateLabel = if (isOvernightShift) linkedScheduleShift?.startTime?.let(::formatDateLabel) else null,
        scheduledEndDateLabel = if (isOvernightShift) linkedScheduleShift?.endTime?.let(::formatDateLabel) else null,
        isUnscheduledShift = isUnscheduledShiftCreationReason(clockOutCreationReason ?: clockInCreationReason)
    )
}

/**
 * Returns null when there is no tracker or no open shift. The caller's Calendar is changed in
 * place to the clock-in instant, and there is no clockOut.
 */
fun MostRecentShiftWithPayPeriodsQuery.Data.toShiftInfoUI(cal: Calendar): ShiftInfoUI? {
    return tracker?.mostRecentOpenShift?.let { shift ->
        val date = ClockDate(iso8601Date = shift.clockInTimestamp.toString(ISODateTimeFormat.dateTimeNoMillis()))
        ShiftInfoUI(
            shiftId = shift.id,
            jobId = shift.employeeJob?.id,
            projectId = shift.project?.id,
            taskId = shift.task?.id,
            clockDate = date,
            clockIn = cal.apply {
                // Mutates the passed cal itself rather than a copy, so the caller sees the new
                // time.
                shift.clockInTimestamp.toString(ISODateTimeFormat.dateTimeNoMillis())
                    .toDate("yyyy-MM-dd'T'HH:mm:ssXXX")?.let {
                        timeInMillis = it.time
                    }
            }.toClockTime(),
            clockInGeofencing = shift.geofencingFragment.clockInGeofencing?.toGeofencingResult(),
            note = shift.notes?.find { it.isEditable }?.let {
                // Builds the note inline from this query's note type, with the same empty-author
                // fallback as toShiftNote.
                ShiftNote(
                    author = it.authorName.orEmpty(),
                    content = it.text
                )
            },
            otherNotes = shift.notes?.filter { !it.isEditable }
                ?.map {
                    ShiftNote(
                        author = it.authorName.orEmpty(),
                        content = it.text
                    )
                },
            breaks = shift.breaksFragment?.breaks?.map { it.toBreakUI() }.orEmpty(),
            missedBreaks = shift.missedBreaks?.map { it.toShiftMissingBreak() }.orEmpty(),
            hasLinkedScheduleShift = shift.linkedScheduleShift != null,
            clockInCreationReason = shift.clockInCreationReason,
            isUnscheduledShift = isUnscheduledShiftCreationReason(shift.clockOutCreationReason ?: shift.clockInCreationReason),
            hasOvernightMissedBreak = shift.missedBreaks?.firstOrNull()?.startTime?.toLocalDate()
                ?.let {
                    // Checks whether the first missed break starts on an earlier calendar date
                    // than today, meaning the shift ran past midnight. A missing start time gives
                    // false.
                    it < Calendar.getInstance(Locale.getDefault()).toLocalDate()
                } == true
        )
    }
}

/**
 * Keeps only the time of day of the start and end, dropping the date. The break type is looked up
 * from the backend name.
 */
fun MostRecentShiftWithPayPeriodsQuery.MissedBreak.toShiftMissingBreak() = ShiftMissingBreak(
    startTime = ClockTime(startTime.toLocalTime()),
    endTime = ClockTime(endTime.toLocalTime()),
    breakType = BreakType.fromBackendValue(name),
    breakPolicyRuleUuid = breakPolicyRuleUuid,
    isPaid = isPaid,
    breakWaiverEligible = breakWaiverEligible,
    voluntarilyInvalid = voluntarilyInvalid
)
