/*
 * Immutable record of one pay period; dates are plain strings and runPayrollBy may be null.
 */
package com.telmedor.money.dashboard.domain

data class MoneyPayPeriod(
    val id: String,
    val startDate: String,
    val endDate: String,
    val runPayrollBy: String?
)
