/*
 * Searches cached member expenses through the repository and converts each matched node to an
 * Expense. It logs the match count on success and returns the Result, keeping failures in it.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.Expense
import com.telmedor.expenses.model.ExpensesRepository
import com.telmedor.expenses.model.toExpense
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.MemberExpensesQuery
import java.util.concurrent.CancellationException
import javax.inject.Inject

@Suppress("TooGenericExceptionCaught")
class SearchCachedMemberExpensesUseCaseImpl @Inject constructor(
    private val repository: ExpensesRepository,
) : SearchCachedMemberExpensesUseCase {

    override suspend operator fun invoke(query: String): Result<List<Expense>> {
        val result =
            repository.searchCachedMemberExpenses(query).mapCatching { it.map(MemberExpensesQuery.Node::toExpense) }
        // Cancellation is rethrown instead of being returned as an ordinary failure. A node
        // conversion error caught by mapCatching stays in the failed Result and skips the log.
        result.onFailure { if (it is CancellationException) throw it }
        result.onSuccess { matches -> Log.i(TAG, "${matches.size} cached member expenses matched.") }
        return result
    }

    companion object {
        private const val TAG = "SearchCachedMemberExpensesUseCaseImpl"
    }
}
