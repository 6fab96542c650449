package com.telmedor.money.timetracking.domain.models

import org.joda.time.DateTime

/**
 * Equality covers every field, including isAutoAdded, which defaults to false.
 */
data class ShiftBreak(
    val startTime: DateTime,
    val endTime: DateTime?,
    val breakType: String?,
    val paidStatus: String?,
    val voluntarilyInvalid: Boolean?,
    val isShort: Boolean,
    val isLate: Boolean,
    val isAutoAdded: Boolean = false
)
