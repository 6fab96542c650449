/*
 * Wraps a missing time segment with its break amount and type, an optional rest-break
 * acknowledgement or meal-break waiver, and a read-only flag, so it can be shown as an hours
 * section.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.timetracking.domain.enums.BreakType
import com.telmedor.money.timetracking.shift.model.HoursSection

data class MissingTimeSegmentUI(
    val missingTimeSegment: MissingTimeSegment,
    val breakAmount: Int,
    val breakType: BreakType,
    val skippedRestBreakAcknowledgement: SkippedRestBreakAcknowledgement? = null,
    val missedMealBreakWaiver: MissedMealBreakWaiver? = null,
    val readOnly: Boolean = false,
) : HoursSection
