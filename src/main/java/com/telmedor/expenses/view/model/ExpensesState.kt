/*
 * Models the loading lifecycle of an expense list.
 */
package com.telmedor.expenses.view.model

import androidx.compose.runtime.Immutable

@Immutable
sealed interface ExpensesState {
    /**
     * True once loading has stopped: Idle, NoExpenses, NoResults or any Error.
     */
    fun isTerminal() = this == Idle || this == NoExpenses || this == NoResults || this is Error

    object InitialLoading : ExpensesState

    object LoadingMore : ExpensesState

    object NoExpenses : ExpensesState

    object NoResults : ExpensesState

    object Idle : ExpensesState

    data class Error(val message: String) : ExpensesState
}
