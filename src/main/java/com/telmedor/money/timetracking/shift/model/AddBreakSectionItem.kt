/*
 * Bundles a read-only flag with an optional break policy and optional tracker settings as one
 * hours row.
 */
package com.telmedor.money.timetracking.shift.model

import com.telmedor.money.timetracking.domain.models.AssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.TimeTrackingSettings

data class AddBreakSectionItem(
    val readOnly: Boolean,
    val assignedBreakPolicy: AssignedBreakPolicyUI?,
    val trackerSettings: TimeTrackingSettings?,
) : HoursSection
