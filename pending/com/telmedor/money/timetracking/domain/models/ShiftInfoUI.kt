package com.telmedor.money.timetracking.domain.models

import com.telmedor.foundation.util.extensions.toDate
import com.telmedor.money.data.service.type.ClockingEventCreationReason
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.enums.ClockOutReason
import java.util.Calendar
import java.util.Date
import java.util.Locale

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
    fun clockInTimestamp(): String {
        return clockDate.withClockTime(clockIn)
    }

    fun clockOutTimestamp(): String {
        // Callers get an empty string, not null, when there is no clock-out.
        return clockOut?.let { clockDate.withClockTime(it) } ?: ""
    }

    val scheduledStartFormatted: String? = scheduledStartTime?.let {
        "${it.displayString()}${it.meridiem().lowercase(Locale.getDefault())}"
    }

    val scheduledEndFormatted: String? = scheduledEndTime?.let {
        "${it.displayString()}${it.meridiem().lowercase(Locale.getDefault())}"
    }

    /**
     * Callers can pass a fixed now in place of the current time.
     */
    fun getErrorStringId(isEditing: Boolean, now: Date = Calendar.getInstance(Locale.getDefault()).time): Int? {
        // The checks run in order and only the first failure is returned. A missing end time is an
        // error only outside editing.
        if (!isEditing && clockOut == null) {
            return R.string.error_missing_end_time
        }

        // Both times are compared on the same clockDate, so an end earlier than the start is
        // rejected rather than moved to the next day.
        if (clockOut?.before(clockIn) == true) {
            return R.string.error_invalid_start_time
        }

        // Both the clock-in and (if present) the clock-out must parse and lie before now
        val clockInTime = clockDate.withClockTime(clockIn).toDate("yyyy-MM-dd'T'HH:mm:ssXXX")
        // A null parse result counts as invalid through the != true check, while a null clockOut
        // skips the end-time test because the let yields null.
        if (clockInTime?.before(now) != true || clockOut?.let {
                clockDate.withClockTime(it).toDate("yyyy-MM-dd'T'HH:mm:ssXXX")?.before(now) != true
            } == true) {
            return R.string.error_invalid_start_end_time
        }

        // For contractors, skip job type validation
        if (!isContractor && (jobId == null || jobId.isBlank())) {
            return R.string.error_missing_job_type
        }

        return null
    }
}
