package com.telmedor.expenses.model

import java.util.Currency

/**
 * Expense amount and currency
 */
data class ExpenseAmount(
    /**
     * Amount for the currency
     */
    val amount: Double,
    /**
     * Currency
     */
    val currency: Currency,
)
