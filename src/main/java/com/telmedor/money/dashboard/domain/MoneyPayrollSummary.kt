/*
 * Immutable payroll summary with string labels, a Double estimate and fundingAccountLast4 as text.
 */
package com.telmedor.money.dashboard.domain

data class MoneyPayrollSummary(
    val periodLabel: String,
    val estimate: Double,
    val withdrawalDateLabel: String,
    val fundingAccountLast4: String
)
