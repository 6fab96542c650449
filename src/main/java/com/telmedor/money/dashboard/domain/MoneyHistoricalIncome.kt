package com.telmedor.money.dashboard.domain

/**
 * Historical monthly income with invoices summary
 */
data class MoneyHistoricalIncome(
    val monthlyIncome: List<MoneyMonthlyTotal>,
    val invoices: MoneyInvoicesSummary,
)
