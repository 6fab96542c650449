package com.telmedor.expenses.domain

import com.telmedor.expenses.model.Expense

/**
 * Searches the locally cached member expenses, exposing the repository's
 * `searchCachedMemberExpenses` seam mapped to domain [Expense]s.
 */
interface SearchCachedMemberExpensesUseCase {
    /**
     * Returns a failed Result instead of throwing, except on coroutine cancellation.
     */
    suspend operator fun invoke(query: String): Result<List<Expense>>
}
