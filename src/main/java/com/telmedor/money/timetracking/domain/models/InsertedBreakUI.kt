/*
 * Builds a finished-break summary, taking type and pay from the matching policy rule.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.timetracking.domain.enums.BreakType
import org.joda.time.DateTime
import org.joda.time.Minutes

data class InsertedBreakUI(
    val uuid: String,
    val type: BreakType,
    val startTime: DateTime,
    val endTime: DateTime,
    val durationMinutes: Int,
    val isPaid: Boolean
)

/**
 * Returns null if the break has no end time or no rule matches breakPolicyRuleUuid.
 */
fun BreakUI.toInsertedBreakUI(rules: List<PolicyRule>): InsertedBreakUI? {
    val endTime = this.endTime ?: return null
    val policyRule = rules.find { it.uuid == breakPolicyRuleUuid } ?: return null
    /**
     * minutesBetween counts whole minutes, so 9:00 to 9:14:59 gives 14.
     */
    return InsertedBreakUI(
        uuid,
        policyRule.type,
        startTime,
        endTime,
        Minutes.minutesBetween(startTime, endTime).minutes,
        policyRule.isPaid
    )
}
