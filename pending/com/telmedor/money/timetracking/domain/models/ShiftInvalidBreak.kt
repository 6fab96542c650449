package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.timetracking.domain.enums.BreakType

/**
 * Every field is optional; the invalid type and count are mutable, and count starts at zero.
 */
data class ShiftInvalidBreak(
    val breakType: BreakType? = null,
    val isPaid: Boolean? = null,
    val breakDuration: Int? = null,
    var breakInvalidType: BreakInvalidType? = null,
    var count: Int = 0
)
