/*
 * Contract for deleting an expense by id, reporting a boolean result.
 */
package com.telmedor.expenses.domain

interface DeleteExpenseUseCase {
    suspend operator fun invoke(expenseId: String): Result<Boolean>
}
