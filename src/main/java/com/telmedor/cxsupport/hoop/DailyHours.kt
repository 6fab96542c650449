/*
 * Immutable record of a weekday index, open and close instants, and flags.
 */
package com.telmedor.cxsupport.hoop

import java.time.Instant

data class DailyHours(
    val weekdayIndex: Int,
    val openAt: Instant,
    val closeAt: Instant,
    val isClosed: Boolean,
    val isHoliday: Boolean
)
