package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.timetracking.domain.enums.BreakType
import org.joda.time.DateTime

/**
 * durationMinutes is stored alongside startTime and endTime, not computed from them here.
 */
data class InsertedBreakUI(
    val uuid: String,
    val type: BreakType,
    val startTime: DateTime,
    val endTime: DateTime,
    val durationMinutes: Int,
    val isPaid: Boolean
)
