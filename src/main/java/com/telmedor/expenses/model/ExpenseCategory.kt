/*
 * Holds an expense category; any attached rate marks it as mileage.
 */
package com.telmedor.expenses.model

data class ExpenseCategory(
    val id: String,
    val name: String,
    val rates: List<Rate> = emptyList(),
) {
    val isMileage: Boolean get() = rates.isNotEmpty()
}
