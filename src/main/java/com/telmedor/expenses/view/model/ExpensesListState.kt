/*
 * Holds the state of an expense list screen in personal and team variants that carry the same
 * fields. Defaults give an empty search, default filters, no items and InitialLoading, so a fresh
 * instance stands for a list before its first load.
 */
package com.telmedor.expenses.view.model

import androidx.compose.runtime.Immutable
import com.telmedor.expenses.view.components.ExpenseFilterState

@Immutable
sealed interface ExpensesListState {
    val searchTerm: String
    val filtersState: ExpenseFilterState
    val expenses: List<ExpenseItemUI>
    val state: ExpensesState

    data class MyExpenses(
        override val searchTerm: String = "",
        override val filtersState: ExpenseFilterState = ExpenseFilterState(),
        override val expenses: List<ExpenseItemUI> = emptyList(),
        override val state: ExpensesState = ExpensesState.InitialLoading,
    ) : ExpensesListState

    data class TeamExpenses(
        override val searchTerm: String = "",
        override val filtersState: ExpenseFilterState = ExpenseFilterState(),
        override val expenses: List<ExpenseItemUI> = emptyList(),
        override val state: ExpensesState = ExpensesState.InitialLoading,
    ) : ExpensesListState
}
