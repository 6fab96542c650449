package com.telmedor.expenses.domain

import com.telmedor.expenses.model.Expense

/**
 * Searches the locally cached team expenses, exposing the repository's
 * `searchCachedTeamExpenses` seam mapped to domain [Expense]s.
 */
interface SearchCachedTeamExpensesUseCase {
    /**
     * Returns a failed Result instead of throwing, except on coroutine cancellation.
     */
    suspend operator fun invoke(query: String): Result<List<Expense>>
}
