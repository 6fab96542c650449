/*
 * Groups breaks, their summary, the assigned policy and the settings for a break-editing section,
 * with a read-only flag.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.timetracking.shift.model.HoursSection

data class EditBreakUI(
    val breaks: List<BreakUI>,
    val breakSummary: BreakSummary?,
    val assignedBreakPolicy: AssignedBreakPolicyUI?,
    val trackerSettings: TimeTrackingSettings?,
    val readOnly: Boolean
) : HoursSection
