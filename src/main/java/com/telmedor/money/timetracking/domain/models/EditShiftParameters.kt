/*
 * Collects everything needed to save an edited shift: identifiers, clock-in and clock-out times,
 * job, note, project and task, the break changes split into deleted, updated and new lists, and an
 * optional missed-meal-break waiver and rest-break acknowledgement. The `from` factory builds one
 * by merging a missed-clock-out suggestion with an edit snapshot.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.data.service.type.ShiftBreakDeleteInput
import com.telmedor.money.data.service.type.ShiftBreakInput
import com.telmedor.money.data.service.type.ShiftBreakUpdateInput
import com.telmedor.money.data.service.type.UpsertBreakWaiverInput
import com.telmedor.money.data.service.type.UpsertSkippedRestBreaksAcknowledgementInput

data class EditShiftParameters(
    val shiftId: String,
    val trackerId: String,
    val clockInTimestamp: String,
    val clockOutTimestamp: String?,
    val jobId: String?,
    val noteText: String?,
    val projectId: String?,
    val taskId: String?,
    val deletedBreaks: List<ShiftBreakDeleteInput>,
    val updatedBreaks: List<ShiftBreakUpdateInput>,
    val newBreaks: List<ShiftBreakInput>,
    val missedMealBreakWaiver: UpsertBreakWaiverInput?,
    val restBreakAcknowledgement: UpsertSkippedRestBreaksAcknowledgementInput?,
) {
    companion object {
        /**
         * The shift id, both clock times and the job come from the suggestion. The tracker, note,
         * project, task, all three break lists and both waiver fields come from the snapshot, so
         * any break edits in the snapshot are kept as they are.
         */
        fun from(
            suggestion: ShiftSuggestion.MissedClockOut,
            snapshot: ShiftEditSnapshot,
        ) = EditShiftParameters(
            shiftId = suggestion.shiftId,
            trackerId = snapshot.trackerId,
            clockInTimestamp = suggestion.clockInTimestamp,
            clockOutTimestamp = suggestion.clockOutTimestamp,
            jobId = suggestion.jobId,
            noteText = snapshot.noteText,
            projectId = snapshot.projectId,
            taskId = snapshot.taskId,
            deletedBreaks = snapshot.deletedBreaks,
            updatedBreaks = snapshot.updatedBreaks,
            newBreaks = snapshot.newBreaks,
            missedMealBreakWaiver = snapshot.missedMealBreakWaiver,
            restBreakAcknowledgement = snapshot.restBreakAcknowledgement,
        )
    }
}
