package com.telmedor.money.timetracking.domain.models

import org.joda.time.DateTime

/**
 * A break segment the employee waived, for the break policy rule it belongs to.
 */
data class WaivedBreakSegment(
    val startTime: DateTime,
    val endTime: DateTime,
    val breakPolicyRuleUuid: String,
)
