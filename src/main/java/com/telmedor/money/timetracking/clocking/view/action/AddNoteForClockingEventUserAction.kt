/*
 * User actions from the note screen, each wrapping the clocking input to submit.
 */
package com.telmedor.money.timetracking.clocking.view.action

import com.telmedor.money.timetracking.domain.models.ClockingEventInput

internal sealed interface AddNoteForClockingEventUserAction {
    data class SubmitClockIn(val input: ClockingEventInput) : AddNoteForClockingEventUserAction

    data class SubmitClockOut(val input: ClockingEventInput) : AddNoteForClockingEventUserAction

    /**
     * Holds the same input as SubmitClockOut but is a separate type, so handlers can match the two
     * apart.
     */
    data class ConfirmSkippedBreaksClockOut(
        val input: ClockingEventInput
    ) : AddNoteForClockingEventUserAction
}
