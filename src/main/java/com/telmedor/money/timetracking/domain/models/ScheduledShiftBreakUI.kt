/*
 * Holds one break within a scheduled shift: an optional start time, a length in minutes, a pay
 * flag and a kind.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.timetracking.domain.enums.BreakType
import org.joda.time.DateTime

data class ScheduledShiftBreakUI(
    val startTime: DateTime?,
    val durationInMinutes: Int,
    val isPaid: Boolean,
    val breakType: BreakType
)
