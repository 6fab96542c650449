/*
 * Describes one list row of an expense, with amount and dates already formatted as strings and a
 * flag for an attached receipt.
 */
package com.telmedor.expenses.view.model

import com.telmedor.expenses.model.DomainExpenseStatus
import com.telmedor.expenses.model.ExpenseCategory

data class ExpenseItemUI(
    val id: String,
    val displayTitle: String,
    val amount: String,
    val purchaseDate: String,
    val submittedDate: String,
    val category: ExpenseCategory?,
    val status: DomainExpenseStatus,
    val hasReceipt: Boolean
)
