/*
 * Carries a nullable shift and a nullable break policy, plus an optional suggestion and its id, as
 * one hours row.
 */
package com.telmedor.money.timetracking.shift.model

import com.telmedor.money.timetracking.domain.models.AssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.payperiod.vm.TaskIndicatorUi

/**
 * Both suggestion fields default to null, so callers may leave them out.
 */
data class TimeSectionItem(
    val currentShift: ShiftInfoUI?,
    val assignedBreakPolicy: AssignedBreakPolicyUI?,
    val suggestionUi: TaskIndicatorUi? = null,
    val suggestionId: String? = null,
) : HoursSection
