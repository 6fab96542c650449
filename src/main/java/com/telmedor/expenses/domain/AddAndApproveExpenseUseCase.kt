/*
 * Contract for adding and approving an expense at once, returning an identifier.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.ExpensesRepository

interface AddAndApproveExpenseUseCase {
    suspend operator fun invoke(input: ExpensesRepository.ExpenseEditInput): Result<String>
}
