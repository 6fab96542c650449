/*
 * Defines the contract for an expenses list screen model: a read-only nullable list state flow,
 * methods to load initial and further expenses, search and filter them, and a set of tracking
 * calls that take the team-expenses flag.
 */
package com.telmedor.expenses.vm

import com.telmedor.expenses.view.components.ExpenseFilterState
import com.telmedor.expenses.view.model.ExpensesListState
import kotlinx.coroutines.flow.StateFlow

interface ExpensesListViewModel {
    /**
     * The type allows null, so collectors must handle a null value.
     */
    val expensesListState: StateFlow<ExpensesListState?>

    fun loadInitialExpenses()

    fun loadMoreExpenses()

    fun searchExpenses(term: String)

    fun updateFilterState(filtersState: ExpenseFilterState)

    fun trackExpensesListPageView(isTeamExpenses: Boolean)

    fun trackTapExpensesTab(isTeamExpenses: Boolean)

    fun trackExpenseRowTap(
        expenseStatus: String,
        isTeamExpenses: Boolean,
    )

    fun trackAddExpenseButtonTap()

    fun trackTapOnSearch(isTeamExpenses: Boolean)

    /**
     * Unlike trackSearch, this also takes the result count.
     */
    fun trackSearchResults(
        term: String,
        resultCount: Int,
        isTeamExpenses: Boolean,
    )

    fun trackSearch(
        term: String,
        isTeamExpenses: Boolean,
    )

    fun searchCachedExpenses(term: String)
}
