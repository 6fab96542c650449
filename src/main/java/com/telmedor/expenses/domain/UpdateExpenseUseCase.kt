/*
 * Declares the contract for editing an expense, returning a String Result to the caller.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.ExpensesRepository

@Suppress("TooGenericExceptionCaught")
interface UpdateExpenseUseCase {
    suspend operator fun invoke(input: ExpensesRepository.ExpenseEditInput): Result<String>
}
