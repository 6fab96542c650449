package com.telmedor.money.timetracking.domain.models

import java.util.Calendar
import java.util.Locale

/**
 * The default period starts and ends at construction time; breakPolicies has no default and must
 * be passed.
 */
data class PayPeriodInfoUI(
    val payPeriod: PayPeriod = PayPeriod(
        startDate = Calendar.getInstance(Locale.getDefault()).time,
        endDate = Calendar.getInstance(Locale.getDefault()).time
    ),
    val totalMinutesWorked: Duration = Duration(0),
    val shiftsGroupedByDay: List<DailyWorkBreakdownUI> = emptyList(),
    val canAddHours: Boolean = false,
    val lockedReason: EditBlock? = null,
    val breakPolicies: List<AssignedBreakPolicyUI>,
)
