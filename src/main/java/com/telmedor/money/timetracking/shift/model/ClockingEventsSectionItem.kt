/*
 * Pairs an optional job project with an optional shift as one hours row.
 */
package com.telmedor.money.timetracking.shift.model

import com.telmedor.money.timetracking.domain.models.JobProjectUI
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI

data class ClockingEventsSectionItem(
    val jobProjects: JobProjectUI?,
    val currentShift: ShiftInfoUI?,
) : HoursSection
