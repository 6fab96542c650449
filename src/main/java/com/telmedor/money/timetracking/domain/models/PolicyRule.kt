/*
 * Describes one break rule from a break policy: its type, whether it is paid, its length, and
 * optional settings for early clock-in, waivers and automatic breaks.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.timetracking.domain.enums.BreakType

data class PolicyRule(
    val id: String,
    val uuid: String?,
    val type: BreakType,
    val isPaid: Boolean,
    val breakDurationMins: Int,
    val preventEarlyBreakClockIn: Boolean? = null,
    val earlyBreakClockInBufferInMins: Int? = null,
    val breakWaiverEligible: Boolean? = null,
    val autoBreaksEnabled: Boolean? = null
) {
    companion object {
        /**
         * A fixed fallback rule: an unpaid meal break of zero minutes with no uuid and every
         * optional setting left null.
         */
        val NON_COMPLIANCE_UNPAID_BREAK_POLICY_RULE = PolicyRule(
            id = "",
            uuid = null,
            type = BreakType.MEAL,
            isPaid = false,
            breakDurationMins = 0
        )
    }
}
