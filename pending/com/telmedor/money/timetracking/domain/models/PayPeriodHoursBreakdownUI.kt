package com.telmedor.money.timetracking.domain.models

import java.util.Calendar
import java.util.Locale

/**
 * Defaults give an empty breakdown: a zero-length period at construction time and zero totals.
 */
data class PayPeriodHoursBreakdownUI(
    val payPeriod: PayPeriod = PayPeriod(
        Calendar.getInstance(Locale.getDefault()).time,
        Calendar.getInstance(Locale.getDefault()).time
    ),
    val todayMinutesWorked: Duration = Duration(0),
    val weekMinutesWorked: Duration = Duration(0),
    val payPeriodMinutesWorked: Duration = Duration(0),
    val unlinkedScheduleShifts: List<ScheduledShiftUI> = listOf(),
)
