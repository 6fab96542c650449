/*
 * Contract that resolves an expense id to a String wrapped in a Result.
 */
package com.telmedor.expenses.domain

internal interface GetExpenseReceiptUseCase {
    suspend operator fun invoke(expenseId: String): Result<String>
}
