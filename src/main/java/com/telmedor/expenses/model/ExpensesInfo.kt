/*
 * Holds one page of expenses; by default there is no cursor and no further page.
 */
package com.telmedor.expenses.model

data class ExpensesInfo(
    val expenses: List<Expense>,
    val nextCursor: String? = null,
    val hasNextPage: Boolean = false,
)
