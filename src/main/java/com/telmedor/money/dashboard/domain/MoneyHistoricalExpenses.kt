package com.telmedor.money.dashboard.domain

/**
 * Historical monthly expenses with bills and next payroll summaries
 */
data class MoneyHistoricalExpenses(
    val monthlyExpenses: List<MoneyMonthlyTotal>,
    val bills: MoneyBillsSummary,
    val nextPayroll: MoneyPayrollSummary,
)
