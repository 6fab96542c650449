package com.telmedor.money.timetracking.domain.models

/**
 * Wrapper data class for the related entities needed to display shifts.
 */
data class GetShiftData(
    val currentShift: ShiftInfoUI,
    val shifts: List<ShiftInfoUI>,
    val assignedBreakPolicy: AssignedBreakPolicyUI?,
    val breakSummary: BreakSummary?
)
