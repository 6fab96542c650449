/*
 * Holds the state for a clock-in section: clock status, the chosen job, project and task, notes,
 * geofencing, breaks, scheduled shifts, and whether clocking in is direct or locked.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.timetracking.domain.enums.ClockingEventSubmissionStatus

data class ClockInSectionUI(
    val isClockedIn: Boolean = false,
    var jobId: String? = null,
    var projectId: String? = null,
    var taskId: String? = null,
    var clockInGeofencing: GeofencingResult? = null,
    var note: ShiftNote? = null,
    var otherNotes: List<ShiftNote>? = null,
    val submissionStatus: ClockingEventSubmissionStatus? = null,
    val preferredFirstName: String? = null,
    val clockAbility: TimeSheetAbility? = null,
    val jobProjectUI: JobProjectUI? = null,
    val breakInfoUI: BreakInfoUI? = null,
    val showClockInUnscheduledShift: Boolean = false,
    val showClockInScheduledShift: Boolean = false,
    val scheduledShift: ScheduledShiftUI? = null,
    val allUnlinkedShifts: List<ScheduledShiftUI> = emptyList(),
    val canClockInDirectly: Boolean = false,
    val isSchedulingAccessLoading: Boolean = true,
    val autoBreakAlertType: AutoBreakAlertType = AutoBreakAlertType.NONE,
    val lockedReason: EditBlock? = null,
)
