/*
 * Wraps one expense and an edit callback as a no-argument lambda that passes that expense's id.
 */
package com.telmedor.expenses.view.content

import com.telmedor.expenses.view.model.ExpenseItemUI

internal class EditExpenseClick(
    private val onEditExpense: (String) -> Unit,
    private val expense: ExpenseItemUI,
) : () -> Unit {
    override fun invoke() {
        onEditExpense(expense.id)
    }
}
