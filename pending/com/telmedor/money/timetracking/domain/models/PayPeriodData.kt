package com.telmedor.money.timetracking.domain.models

/**
 * Totals are nullable, so the period info can exist without an hours breakdown.
 */
data class PayPeriodData(
    val payPeriodInfo: PayPeriodInfoUI,
    val currentPayPeriodTotals: PayPeriodHoursBreakdownUI?,
)
