/*
 * Requests one page of the member's expenses, with optional search and filters, and flattens the
 * query response into ExpensesInfo. Paging is cursor based: the page's endCursor is returned as
 * nextCursor, which a caller can pass back as cursor for the following page. Failures, including a
 * response that is not the Member type, come back as a failed Result, and cancellation is
 * rethrown.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.domain.model.ExpenseFilterInput
import com.telmedor.expenses.domain.model.toInputFilters
import com.telmedor.expenses.model.ExpensesInfo
import com.telmedor.expenses.model.ExpensesRepository
import com.telmedor.expenses.model.toExpense
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.MemberExpensesQuery
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class GetMemberExpensesUseCaseImpl @Inject constructor(private val repository: ExpensesRepository) :
  GetMemberExpensesUseCase {

  override suspend operator fun invoke(
    cursor: String?,
    searchTerm: String?,
    filters: ExpenseFilterInput?,
  ): Result<ExpensesInfo> {
    // Null filters stay null rather than being converted.
    val input =
      ExpensesRepository.MemberExpensesInput(
        first = DEFAULT_PAGE_SIZE,
        after = cursor,
        search = searchTerm,
        filters = filters?.toInputFilters(),
      )

    return repository
      .getMemberExpenses(input = input)
      .mapCatching {
        (it as MemberExpensesQuery.Member).expenses.expenses.run {
          // Nodes keep their order, and an empty page gives an empty list, logged as 0 new
          // expenses.
          val parsedExpenses = nodes.map { node -> node.toExpense() }
          val endCursor = pageInfo.endCursor
          val hasNextPage = pageInfo.hasNextPage
          ExpensesInfo(expenses = parsedExpenses, nextCursor = endCursor, hasNextPage = hasNextPage)
        }
      }
      .onFailure { ex ->
        // Only rethrow CancellationException to respect cancellation mechanism:
        if (ex is CancellationException) throw ex
      }
      .onSuccess { value ->
        Log.d(TAG, "${value.expenses.size} new expenses received.")
        Log.v(TAG, "$value")
      }
  }

  companion object {
    private const val TAG = "GetMemberExpensesUseCaseImpl"

    /**
     * Sent as first on every request, so callers cannot change the page size.
     */
    const val DEFAULT_PAGE_SIZE = 20
  }
}
