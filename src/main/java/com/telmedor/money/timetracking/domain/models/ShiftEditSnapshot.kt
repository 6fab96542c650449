/*
 * Captures the editable state of one shift: its job, project, task and note, lists of break
 * deletions, updates and additions, and any meal-break waiver or rest-break acknowledgement as
 * upsert inputs. The companion factory builds the starting snapshot from a queried shift. It
 * copies the identifiers, leaves all three break-change lists empty, and converts any waiver or
 * acknowledgement already in the break summary into input objects.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.data.service.GroupedShiftsWithTotalsQuery
import com.telmedor.money.data.service.type.ShiftBreakDeleteInput
import com.telmedor.money.data.service.type.ShiftBreakInput
import com.telmedor.money.data.service.type.ShiftBreakUpdateInput
import com.telmedor.money.data.service.type.UpsertBreakWaiverInput
import com.telmedor.money.data.service.type.UpsertSkippedRestBreaksAcknowledgementInput

data class ShiftEditSnapshot(
    val shiftId: String,
    val trackerId: String,
    val jobId: String?,
    val projectId: String?,
    val taskId: String?,
    val noteText: String?,
    val deletedBreaks: List<ShiftBreakDeleteInput>,
    val updatedBreaks: List<ShiftBreakUpdateInput>,
    val newBreaks: List<ShiftBreakInput>,
    val missedMealBreakWaiver: UpsertBreakWaiverInput?,
    val restBreakAcknowledgement: UpsertSkippedRestBreaksAcknowledgementInput?
) {
    companion object {
        /**
         * A null break summary leaves both the waiver and the acknowledgement null.
         */
        fun from(shift: GroupedShiftsWithTotalsQuery.Shift, trackerId: String, breakSummary: BreakSummary?): ShiftEditSnapshot {
            return ShiftEditSnapshot(
                shiftId = shift.id,
                trackerId = trackerId,
                jobId = shift.employeeJob.id,
                projectId = shift.project?.id,
                taskId = shift.task?.id,
                noteText = shift.notes?.firstOrNull { it.isEditable }?.text,
                deletedBreaks = emptyList(),
                updatedBreaks = emptyList(),
                newBreaks = emptyList(),
                missedMealBreakWaiver = breakSummary?.missedMealBreakWaiver?.let {
                    it.toUpsertBreakWaiverInput()
                },
                restBreakAcknowledgement = breakSummary?.skippedRestBreakAcknowledgement?.let {
                    it.toUpsertSkippedRestBreaksAcknowledgementInput()
                }
            )
        }
    }
}
