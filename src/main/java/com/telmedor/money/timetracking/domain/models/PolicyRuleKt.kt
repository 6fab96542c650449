/*
 * Converts break policy rules from two backend queries into PolicyRule, and returns null whenever
 * BreakType.fromBackendValue does not recognize the rule's name.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.data.service.GroupedShiftsWithTotalsQuery
import com.telmedor.money.data.service.TrackerInfoQuery
import com.telmedor.money.timetracking.domain.enums.BreakType

fun TrackerInfoQuery.BreakPolicyRule.toPolicyRule() = BreakType.fromBackendValue(name)?.let {
    PolicyRule(
        id,
        uuid,
        it,
        isPaid,
        breakDurationInMinutes,
        preventEarlyBreakClockIn,
        earlyBreakClockInBufferInMins,
        breakWaiverEligible = null,
        autoBreaksEnabled = autoBreaksEnabled
    )
}

/**
 * Unlike the tracker info mapper, this one keeps only the id, uuid, type, paid flag and duration,
 * and leaves the early clock-in, buffer and auto-break settings null.
 */
fun GroupedShiftsWithTotalsQuery.BreakPolicyRule.toPolicyRule() = BreakType.fromBackendValue(name)?.let {
    PolicyRule(
        id,
        uuid,
        it,
        isPaid,
        breakDurationInMinutes,
        preventEarlyBreakClockIn = null,
        earlyBreakClockInBufferInMins = null,
        breakWaiverEligible = null,
        autoBreaksEnabled = null
    )
}
