/*
 * Row holding only a nullable shift, so equal shifts give equal rows.
 */
package com.telmedor.money.timetracking.shift.model

import com.telmedor.money.timetracking.domain.models.ShiftInfoUI

data class NotesSectionItem(
    val currentShift: ShiftInfoUI?
) : HoursSection
