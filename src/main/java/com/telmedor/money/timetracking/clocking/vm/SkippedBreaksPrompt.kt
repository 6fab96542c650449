/*
 * Groups a shift's missed breaks with the company break policy and a flag for overnight missed
 * breaks.
 */
package com.telmedor.money.timetracking.clocking.vm

import com.telmedor.money.timetracking.domain.models.CompanyBreakPolicy
import com.telmedor.money.timetracking.domain.models.ShiftMissingBreak

data class SkippedBreaksPrompt(
    val missedBreaks: List<ShiftMissingBreak>,
    val policy: CompanyBreakPolicy,
    val hasOvernightMissedBreak: Boolean,
)
