/*
 * User actions from the location review screen: a clock-in or a clock-out submission, each
 * wrapping the clocking input to send.
 */
package com.telmedor.money.timetracking.clocking.view.action

import com.telmedor.money.timetracking.domain.models.ClockingEventInput

internal sealed interface ReviewClockLocationUserAction {
    data class SubmitClockIn(val input: ClockingEventInput) : ReviewClockLocationUserAction

    data class SubmitClockOut(val input: ClockingEventInput) : ReviewClockLocationUserAction
}
