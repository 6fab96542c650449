/*
 * Holds a gap in recorded time between two clock times, with optional break-policy flags.
 */
package com.telmedor.money.timetracking.domain.models

data class MissingTimeSegment(
    val startTime: ClockTime,
    val endTime: ClockTime,
    val breakPolicyRuleUuid: String = "",
    val voluntarilyInvalid: Boolean? = null,
    val breakWaiverEligible: Boolean? = null,
)
