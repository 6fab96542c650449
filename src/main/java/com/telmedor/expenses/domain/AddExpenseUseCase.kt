/*
 * Contract for adding an expense, returning an identifier string on success.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.ExpensesRepository

interface AddExpenseUseCase {
    suspend operator fun invoke(input: ExpensesRepository.ExpenseEditInput): Result<String>
}
