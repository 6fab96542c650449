package com.telmedor.money.dashboard.domain

/**
 * Monthly total for historical income and expenses
 */
data class MoneyMonthlyTotal(
    val monthLabel: String,
    val amount: Double,
    val isCurrent: Boolean = false,
)
