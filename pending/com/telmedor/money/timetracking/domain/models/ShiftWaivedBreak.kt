package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.timetracking.domain.enums.BreakType

/**
 * count is mutable and starts at 0; null fields mean unset.
 */
data class ShiftWaivedBreak(val breakType: BreakType? = null, val isPaid: Boolean? = null, var count: Int = 0)
