/*
 * Contract for loading the data needed to edit an expense.
 */
package com.telmedor.expenses.domain

internal interface GetExpenseEditionInfoUseCase {
    suspend operator fun invoke(): Result<ExpenseEditionInfo>
}
