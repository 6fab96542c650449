package com.telmedor.money.timetracking.domain.models

/**
 * Wrapper data class for the related entities needed to display shifts by default.
 */
data class GetDefaultShiftData(
    val currentShift: ShiftInfoUI,
    val assignedBreakPolicy: AssignedBreakPolicyUI?,
    val policyLoadError: Throwable? = null,
)
