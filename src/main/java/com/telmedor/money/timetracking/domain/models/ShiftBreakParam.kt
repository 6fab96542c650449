/*
 * Holds one break's start time, minutes, paid flag and optional policy rule uuid.
 */
package com.telmedor.money.timetracking.domain.models

import org.joda.time.DateTime

data class ShiftBreakParam(
    val breakPolicyRuleUuid: String?,
    val durationMinutes: Int,
    val isPaid: Boolean,
    val startTime: DateTime
)
