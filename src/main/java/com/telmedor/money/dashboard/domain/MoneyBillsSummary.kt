/*
 * Holds three bill totals as plain Double values, with no rounding or currency attached.
 */
package com.telmedor.money.dashboard.domain

data class MoneyBillsSummary(
    val outstanding: Double,
    val dueInSevenDays: Double,
    val overdue: Double,
)
