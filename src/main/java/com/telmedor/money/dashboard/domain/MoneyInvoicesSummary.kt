package com.telmedor.money.dashboard.domain

/**
 * Invoices summary for the Income section
 */
data class MoneyInvoicesSummary(
    val outstanding: Double,
    val expectedInSevenDays: Double,
    val overdue: Double,
)
