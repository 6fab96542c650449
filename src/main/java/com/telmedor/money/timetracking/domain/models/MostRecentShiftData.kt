/*
 * Bundles the clocked-in shift, assigned break policy and every pay-period status.
 */
package com.telmedor.money.timetracking.domain.models

data class MostRecentShiftData(
    val clockedInShift: ShiftInfoUI?,
    val assignedBreakPolicy: AssignedBreakPolicyUI?,
    val allPayPeriods: List<PayPeriodStatusUI>,
)
