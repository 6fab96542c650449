package com.telmedor.money.timetracking.clocking.vm

import com.telmedor.money.timetracking.domain.models.CompanyBreakPolicy
import com.telmedor.money.timetracking.domain.models.ShiftMissingBreak

/**
 * One-off feedback the location review screen shows: a failed submission's message, or the
 * skipped-break drawer to answer before a clock-out.
 */
internal sealed interface ReviewClockLocationFeedbackEffect {
    data class ShowError(val message: String?) : ReviewClockLocationFeedbackEffect

    data class ShowSkippedBreakDrawer(
        val missedBreaks: List<ShiftMissingBreak>,
        val policy: CompanyBreakPolicy?,
        val hasOvernightMissedBreak: Boolean,
    ) : ReviewClockLocationFeedbackEffect
}
