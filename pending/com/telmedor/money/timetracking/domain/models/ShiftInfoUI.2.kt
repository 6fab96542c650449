package com.telmedor.money.timetracking.domain.models

import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.toDate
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
import com.telmedor.money.timetracking.domain.enums.ClockOutReason
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import java.util.Calendar
import java.util.Locale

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
 * Of the shifts returned for the day, picks the one with the latest clock-out and ignores shifts
 * that are still open. Returns an empty list when there are no shifts, no closed shift, or the
 * chosen shift has no breaks.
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
 * presentIfNotNull turns each null into Optional.Absent, so those fields are left out of the
 * mutation rather than sent as explicit nulls.
 */
fun EditShiftParameters.toEditShiftMutation() = EditHoursMutation(
    shiftId = shiftId,
    trackerId = trackerId,
    clockInTimestamp = DateTime(clockInTimestamp),
    clockOutTimestamp = Optional.presentIfNotNull(clockOutTimestamp?.let { DateTime(it) }),
    jobId = Optional.presentIfNotNull(jobId),
    note = Optional.presentIfNotNull(noteText),
    projectId = Optional.presentIfNotNull(projectId),
    taskId = Optional.presentIfNotNull(taskId),
    deletedBreakInputs = Optional.presentIfNotNull(deletedBreaks),
    updatedBreakInputs = Optional.presentIfNotNull(updatedBreaks),
    newBreakInputs = Optional.presentIfNotNull(newBreaks),
    upsertBreakWaiverInput = Optional.presentIfNotNull(missedMealBreakWaiver),
    upsertSkippedRestBreaksAcknowledgementInput = Optional.presentIfNotNull(restBreakAcknowledgement),
)

/**
 * The tracker version id is always sent as a present string, while a null uuid is left absent.
 */
fun MissedMealBreakWaiver.toUpsertBreakWaiverInput() = UpsertBreakWaiverInput(
    acknowledgedByReviewer = acknowledgedByReviewer,
    acknowledgedByTracker = acknowledgedByTracker,
    date = date,
    trackerOriginalVersionId = Optional.present(trackerOriginalVersionId.toString()),
    uuid = Optional.presentIfNotNull(uuid)
)

fun SkippedRestBreakAcknowledgement.toUpsertSkippedRestBreaksAcknowledgementInput() =
    UpsertSkippedRestBreaksAcknowledgementInput(
        date = date,
        trackerOriginalVersionId = Optional.present(trackerOriginalVersionId.toString()),
        uuid = Optional.presentIfNotNull(uuid),
        voluntarilySkipped = voluntarilySkipped
    )

/**
 * The pattern keeps seconds and writes a colon-separated UTC offset. If formatting returns null,
 * the result is an empty string.
 */
fun Calendar.toClockDate(): ClockDate {
    return ClockDate(
        completeLocalDate = time.format(
            "yyyy-MM-dd'T'HH:mm:ssXXX"
        ) ?: ""
    )
}

/**
 * Used only for break start and end responses, so the result is always an open shift: `to` is null
 * and `isShiftFinished` is false.
 */
private fun ShiftFields.commonShiftFieldsMapper(): ShiftInfoUI {
    val timestampClockIn = clockInTimestamp.toString(ISODateTimeFormat.dateTimeNoMillis())
    val completeClockInDate = timestampClockIn?.let {
        ClockDate(completeLocalDate = timestampClockIn)
    } ?: Calendar.getInstance(Locale.getDefault()).toClockDate()

    // The timestamp is formatted without milliseconds and parsed back. If parsing fails, the
    // calendar keeps the current time.
    val calendar = Calendar.getInstance(Locale.getDefault()).apply {
        val date = clockInTimestamp.toString(ISODateTimeFormat.dateTimeNoMillis())
            .toDate("yyyy-MM-dd'T'HH:mm:ssXXX")
        date?.let { time = it }
    }
    val hour = calendar.toClockTime()

    val geofencing = geofencingFragment.clockInGeofencing?.toGeofencingResult()

    return ShiftInfoUI(
        id = id,
        employeeJobId = employeeJob.id,
        projectId = project?.id,
        taskId = task?.id,
        date = completeClockInDate,
        from = hour,
        to = null,
        clockInGeofencingResult = geofencing,
        isShiftFinished = false,
        breaks = breaksFragment.breaks.map { it.toBreakUI() }
    )
}

fun StartShiftBreakMutation.UpdatedShift.toShiftInfoUI(): ShiftInfoUI {
    // The last break in server order is treated as the one just started, and its start time is
    // replaced with the device's current time. If there are no breaks, nothing is changed.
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
    return updatedShift.commonShiftFieldsMapper()
}

fun EndShiftBreakMutation.UpdatedShift.toShiftInfoUI(): ShiftInfoUI {
    return shiftFields.commonShiftFieldsMapper()
}

/**
 * Breaks are always empty for a fresh clock-in. When the response has no shift, the ids are null
 * and the date and start time fall back to the current time.
 */
fun ClockInMutation.Data.toShiftInfoUI(): ShiftInfoUI {
    val shift = this.clockIn.shift

    val timestampClockIn =
        shift?.clockInTimestamp?.toString(ISODateTimeFormat.dateTimeNoMillis())
    val completeClockInDate = timestampClockIn?.let {
        ClockDate(completeLocalDate = timestampClockIn)
    } ?: Calendar.getInstance(Locale.getDefault()).toClockDate()

    val calendar = Calendar.getInstance(Locale.getDefault()).apply {
        val date = this@toShiftInfoUI.clockIn.shift?.clockInTimestamp
            ?.toString(ISODateTimeFormat.dateTimeNoMillis())
            .toDate("yyyy-MM-dd'T'HH:mm:ssXXX")
        date?.let { time = it }
    }
    val hour = calendar.toClockTime()

    val geofencing = shift?.geofencingFragment?.clockInGeofencing?.toGeofencingResult()

    return ShiftInfoUI(
        id = shift?.id,
        employeeJobId = shift?.employeeJob?.id,
        projectId = shift?.project?.id,
        taskId = shift?.task?.id,
        date = completeClockInDate,
        from = hour,
        to = null,
        clockInGeofencingResult = geofencing,
        isShiftFinished = false,
        breaks = emptyList(),
        hasLinkedScheduledShift = shift?.linkedScheduleShift != null,
        clockInCreationReason = shift?.clockInCreationReason,
    )
}

fun ShiftsForTrackerQuery.Note.toShiftNote() = ShiftNote(
    authorName.orEmpty(),
    text
)

/**
 * Produces labels such as "Mon, Jan 5". Day and month names follow the default locale, and the day
 * of month is not zero-padded.
 */
fun formatDateLabel(dateTime: DateTime): String = buildString {
    append(dateTime.dayOfWeek().getAsShortText(Locale.getDefault()))
    append(", ")
    append(dateTime.monthOfYear().getAsShortText(Locale.getDefault()))
    append(" ")
    append(dateTime.dayOfMonth)
}

fun ShiftsForTrackerQuery.Shift.toShiftInfoUI(): ShiftInfoUI {
    val ls = linkedScheduleShift
    // This is false unless a linked scheduled shift exists. The scheduled date labels below are
    // filled in only for overnight shifts, and stay null otherwise.
    val isOvernightShift = ls?.let {
        isOvernightShift(startTime = ls.startTime, endTime = ls.endTime)
    } ?: false
    val date = ClockDate(completeLocalDate = clockInTimestamp.toString(ISODateTimeFormat.dateTimeNoMillis()))
    return ShiftInfoUI(
        id = id,
        employeeJobId = employeeJob.id,
        projectId = project?.id,
        taskId = task?.id,
        date = date,
        from = Calendar.getInstance(Locale.getDefault()).apply {
            clockInTimestamp.toString(ISODateTimeFormat.dateTimeNoMillis())
                .toDate("yyyy-MM-dd'T'HH:mm:ssXXX")?.let {
                    timeInMillis = it.time
                }
        }.toClockTime(),
        to = clockOutTimestamp?.toString(ISODateTimeFormat.dateTimeNoMillis())
            ?.toDate("yyyy-MM-dd'T'HH:mm:ssXXX")?.let { date ->
                Calendar.getInstance(Locale.getDefault())
                    .apply { timeInMillis = date.time }
            }?.toClockTime(),
        clockInGeofencingResult = geofencingFragment.clockInGeofencing?.toGeofencingResult(),
        clockOutGeofencingResult = geofencingFragment.clockOutGeofencing?.toGeofencingResult(),
        clockOutReason = ClockOutReason.from(clockOutCreationReason),
        isShiftFinished = clockOutTimestamp != null,
        editableShiftNote = notes?.find { it.isEditable }?.toShiftNote(),
        readOnlyReviewerShiftNotes = notes?.filter { !it.isEditable }?.map { it.toShiftNote() },
        breaks = breaksFragment.breaks.map { it.toBreakUI() },
        hasLinkedScheduledShift = linkedScheduleShift != null,
        scheduledStartTime = linkedScheduleShift?.startTime?.toClockTime(),
        scheduledEndTime = linkedScheduleShift?.endTime?.toClockTime(),
        isOvernightShift = isOvernightShift,
        scheduledStartDate = if (isOvernightShift) linkedScheduleShift?.startTime?.let(::formatDateLabel) else null,
        scheduledEndDate = if (isOvernightShift) linkedScheduleShift?.endTime?.let(::formatDateLabel) else null,
        isUnscheduledShift = isUnscheduledShiftCreationReason(clockOutCreationReason ?: clockInCreationReason)
    )
}

/**
 * The `cal` argument is changed in place, so the caller's calendar ends up set to the clock-in
 * time. Returns null when there is no open shift.
 */
fun MostRecentShiftWithPayPeriodsQuery.Data.toShiftInfoUI(cal: Calendar): ShiftInfoUI? {
    return tracker?.mostRecentOpenShift?.let { shift ->
        val date = ClockDate(completeLocalDate = shift.clockInTimestamp.toString(ISODateTimeFormat.dateTimeNoMillis()))
        ShiftInfoUI(
            id = shift.id,
            employeeJobId = shift.employeeJob?.id,
            projectId = shift.project?.id,
            taskId = shift.task?.id,
            date = date,
            from = cal.apply {
                shift.clockInTimestamp.toString(ISODateTimeFormat.dateTimeNoMillis())
                    .toDate("yyyy-MM-dd'T'HH:mm:ssXXX")?.let {
                        timeInMillis = it.time
                    }
            }.toClockTime(),
            clockInGeofencingResult = shift.geofencingFragment.clockInGeofencing?.toGeofencingResult(),
            editableShiftNote = shift.notes?.find { it.isEditable }?.let {
                ShiftNote(
                    authorName = it.authorName.orEmpty(),
                    text = it.text
                )
            },
            readOnlyReviewerShiftNotes = shift.notes?.filter { !it.isEditable }
                ?.map {
                    ShiftNote(
                        authorName = it.authorName.orEmpty(),
                        text = it.text
                    )
                },
            breaks = shift.breaksFragment?.breaks?.map { it.toBreakUI() }.orEmpty(),
            missingBreaks = shift.missedBreaks?.map { it.toShiftMissingBreak() }.orEmpty(),
            hasLinkedScheduledShift = shift.linkedScheduleShift != null,
            clockInCreationReason = shift.clockInCreationReason,
            isUnscheduledShift = isUnscheduledShiftCreationReason(shift.clockOutCreationReason ?: shift.clockInCreationReason),
            isShiftFromPreviousDay = shift.missedBreaks?.firstOrNull()?.startTime?.toLocalDate()
                ?.let {
                    it < Calendar.getInstance(Locale.getDefault()).toLocalDate()
                } == true
        )
    }
}

fun MostRecentShiftWithPayPeriodsQuery.MissedBreak.toShiftMissingBreak() = ShiftMissingBreak(
    from = ClockTime(startTime.toLocalTime()),
    to = ClockTime(endTime.toLocalTime()),
    breakType = BreakType.fromBackendValue(name),
    breakPolicyRuleUuid = breakPolicyRuleUuid,
    isPaid = isPaid,
    breakWaiverEligible = breakWaiverEligible,
    voluntarilyInvalid = voluntarilyInvalid
)
