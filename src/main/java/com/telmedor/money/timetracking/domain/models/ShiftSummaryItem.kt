/*
 * Holds one shift's summary state: clock date and times, geofencing results, notes, breaks,
 * schedule details and edit flags. The clock date defaults from a Calendar for the current moment
 * in the default locale. Two derived strings render the scheduled start and end times with a
 * lowercase meridiem.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.timetracking.domain.enums.ClockOutReason
import java.util.Calendar
import java.util.Locale

/**
 * The formatted properties are computed once in the class body, so equals, hashCode and
 * destructuring ignore them, while copy() recomputes them because it calls the constructor.
 */
data class ShiftSummaryItem(
    val shiftId: String = "",
    val clockDate: ClockDate = Calendar.getInstance(Locale.getDefault()).toClockDate(),
    val jobDescription: String? = null,
    val projectDescription: String? = null,
    val taskDescription: String? = null,
    val clockIn: ClockTime = ClockTime.create(),
    val clockOut: ClockTime? = null,
    val clockInGeofencing: GeofencingResult? = null,
    val clockOutGeofencing: GeofencingResult? = null,
    val clockOutCreationReason: ClockOutReason = ClockOutReason.None,
    val isNoteRequired: Boolean = false,
    val previousNotes: List<ShiftNote> = emptyList(),
    val editsMade: Boolean = false,
    val canEdit: Boolean = true,
    val breaks: List<BreakUI> = emptyList(),
    val breakSummary: BreakSummary? = null,
    val scheduledStartTime: ClockTime? = null,
    val scheduledEndTime: ClockTime? = null,
    val shiftDurationMinutes: Int? = null,
    val isUnscheduledShift: Boolean = false,
    val shiftLinkingEnabled: Boolean = false,
    val isScheduleOvernight: Boolean = false,
    val scheduledStartDayLabel: String? = null,
    val scheduledEndDayLabel: String? = null,
    val hasMultipleShiftsInDay: Boolean = false,
    val isContractor: Boolean = false,
    val editSnapshot: ShiftEditSnapshot? = null,
) {
    /** Formatted scheduled start time with meridiem, or null if no scheduled start time */
    val scheduledStartFormatted: String? = scheduledStartTime?.let { time ->
        val timeStr = "${time.displayString()} ${time.meridiem().lowercase()}"
        // The day label is appended only for overnight schedules that have a label; for example,
        // "9:00" with "PM" and "Tue" gives "9:00 pm (Tue)".
        if (isScheduleOvernight && scheduledStartDayLabel != null) {
            "$timeStr ($scheduledStartDayLabel)"
        } else {
            // A day-time schedule or a null label yields just "9:00 pm".
            timeStr
        }
    }

    /** Formatted scheduled end time with meridiem, or null if no scheduled end time */
    val scheduledEndFormatted: String? = scheduledEndTime?.let { time ->
        val timeStr = "${time.displayString()} ${time.meridiem().lowercase()}"
        // A label alone does nothing here; isScheduleOvernight must also be true.
        if (isScheduleOvernight && scheduledEndDayLabel != null) {
            "$timeStr ($scheduledEndDayLabel)"
        } else {
            timeStr
        }
    }
}
