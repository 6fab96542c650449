package com.telmedor.money.timetracking.domain.models

import org.joda.time.Minutes

/**
 * Null when the break has no end time or its policy rule is absent from rules.
 */
fun BreakUI.toInsertedBreakUI(rules: List<PolicyRule>): InsertedBreakUI? {
    val endTime = this.endTime ?: return null
    val policyRule = rules.find { it.uuid == breakPolicyRuleUuid } ?: return null
    return InsertedBreakUI(
        uuid,
        policyRule.type,
        startTime,
        endTime,
        Minutes.minutesBetween(startTime, endTime).minutes,
        policyRule.isPaid
    )
}
