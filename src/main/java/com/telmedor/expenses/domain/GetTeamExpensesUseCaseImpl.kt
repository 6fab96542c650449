/*
 * Fetches one page of team expenses awaiting approval and turns the repository response into an
 * ExpensesInfo. The caller passes the previous page's nextCursor back as cursor to get the
 * following page, and a null cursor asks for the first page. Each request asks for
 * DEFAULT_PAGE_SIZE items. Failures come back as a failed Result, except cancellation, which is
 * rethrown.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.domain.model.ExpenseFilterInput
import com.telmedor.expenses.domain.model.toInputFilters
import com.telmedor.expenses.model.ExpensesInfo
import com.telmedor.expenses.model.ExpensesRepository
import com.telmedor.expenses.model.toExpense
import com.telmedor.foundation.observability.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetTeamExpensesUseCaseImpl
    @Inject
    constructor(
        private val repository: ExpensesRepository,
    ) : GetTeamExpensesUseCase {
        companion object {
            private const val TAG = "GetTeamExpensesUseCaseImpl"
            const val DEFAULT_PAGE_SIZE = 20
        }

        override suspend fun invoke(
            cursor: String?,
            searchTerm: String?,
            filters: ExpenseFilterInput?,
        ): Result<ExpensesInfo> {
            val response =
                repository.getTeamExpenses(
                    input =
                        ExpensesRepository.MemberExpensesInput(
                            first = DEFAULT_PAGE_SIZE,
                            after = cursor,
                            search = searchTerm,
                            filters = filters?.toInputFilters(),
                        ),
                )

            // mapCatching turns a throw while mapping the nodes into a failed Result. Rethrowing
            // CancellationException in onFailure lets coroutine cancellation propagate instead of
            // being returned as an ordinary failure.
            return response
                .mapCatching {
                    ExpensesInfo(
                        expenses =
                            it.expenses.approvableExpenses.nodes
                                .map { expense -> expense.toExpense() },
                        nextCursor = it.expenses.approvableExpenses.pageInfo.endCursor,
                        hasNextPage = it.expenses.approvableExpenses.pageInfo.hasNextPage,
                    )
                }.onFailure { exception ->
                    if (exception is CancellationException) throw exception
                }.also {
                    // Logs the item count only on success; also returns the Result unchanged.
                    it.onSuccess { expensesInfo ->
                        Log.i(
                            tag = TAG,
                            message = "${expensesInfo.expenses.size} new team expenses received.",
                        )
                    }
                }
        }
    }
