/*
 * Contract for loading a single Expense by id, wrapped in Result.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.Expense

interface GetExpenseUseCase {
  suspend operator fun invoke(expenseId: String): Result<Expense>
}
