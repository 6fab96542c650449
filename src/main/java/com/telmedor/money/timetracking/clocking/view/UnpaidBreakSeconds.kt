package com.telmedor.money.timetracking.clocking.view

import com.telmedor.money.timetracking.domain.models.AssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.CompanyBreakPolicy
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import org.joda.time.Seconds

/**
 * Seconds of the shift's ended breaks that are unpaid, which the clocked-in timer leaves out. A
 * break's rule is looked up in the assigned policy first, then in any company policy; a break
 * whose rule is not found counts as unpaid. Without a shift this is 0.
 */
internal fun getUnpaidBreakSeconds(
    shift: ShiftInfoUI?,
    companyBreakPolicies: List<CompanyBreakPolicy>?,
    assignedBreakPolicy: AssignedBreakPolicyUI?,
): Int {
    val policies = companyBreakPolicies.orEmpty()
    val assignedRules = policies.firstOrNull { it.uuid == assignedBreakPolicy?.breakPolicyUuid }?.rules.orEmpty()
    val allRules = assignedRules + policies.flatMap { it.rules }
    return shift?.breaks.orEmpty().sumOf { breakUI ->
        val endTime = breakUI.endTime ?: return@sumOf 0
        val isPaid = allRules.firstOrNull { it.uuid == breakUI.breakPolicyRuleUuid }?.isPaid ?: false
        if (isPaid) 0 else Seconds.secondsBetween(breakUI.startTime, endTime).seconds.coerceAtLeast(0)
    }
}
