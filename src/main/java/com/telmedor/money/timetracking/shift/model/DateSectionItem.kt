/*
 * Pairs an optional pay period with an optional shift as one row.
 */
package com.telmedor.money.timetracking.shift.model

import com.telmedor.money.timetracking.domain.models.PayPeriod
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI

data class DateSectionItem(
    val payPeriod: PayPeriod?,
    val currentShift: ShiftInfoUI?
) : HoursSection
