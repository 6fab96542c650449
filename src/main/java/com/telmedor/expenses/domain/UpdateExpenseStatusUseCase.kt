/*
 * Declares the contract for changing an expense's status, reporting the outcome as a Boolean
 * Result.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.ExpensesRepository

@Suppress("TooGenericExceptionCaught")
interface UpdateExpenseStatusUseCase {
    suspend operator fun invoke(input: ExpensesRepository.ExpenseStatusInput): Result<Boolean>
}
