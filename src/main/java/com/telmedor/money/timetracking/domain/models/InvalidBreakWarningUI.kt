/*
 * Bundles four break-related values into one HoursSection; any of them may be null.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.timetracking.shift.model.HoursSection

data class InvalidBreakWarningUI(
    val breaks: List<BreakUI>?,
    val breakSummary: BreakSummary?,
    val assignedBreakPolicy: AssignedBreakPolicyUI?,
    val trackerSettings: TimeTrackingSettings?
) : HoursSection
