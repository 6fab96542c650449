/*
 * Holds one break problem found while editing a shift: the policy break type, its paid flag, the
 * segment it covers and the shortfall.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.timetracking.domain.enums.BreakType

data class EditShiftInvalidBreak(
    val breakType: BreakType? = null,
    val isPaid: Boolean? = null,
    val forTimeSegmentEndTime: ClockTime? = null,
    val forTimeSegmentStartTime: ClockTime? = null,
    val shortenedByInMinutes: Int? = null,
    var breakInvalidType: BreakInvalidType? = null
)
