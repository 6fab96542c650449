/*
 * Wraps one nullable shift as an hours row.
 */
package com.telmedor.money.timetracking.shift.model

import com.telmedor.money.timetracking.domain.models.ShiftInfoUI

data class GeofencingSectionItem(
    val currentShift: ShiftInfoUI?
) : HoursSection
