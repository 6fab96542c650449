/*
 * Lists every state and outcome of loading, validating, saving, changing the status of, or
 * deleting an expense as a closed set. The error variants also implement ErrorEvent by overriding
 * its message.
 */
package com.telmedor.expenses.vm

sealed interface EditExpenseEvent {

    data object Loading : EditExpenseEvent

    data object Idle : EditExpenseEvent

    data class FetchError(override val message: String) : EditExpenseEvent, ErrorEvent

    data class InvalidFieldError(override val message: String) : EditExpenseEvent, ErrorEvent

    /**
     * Also carries whether the failed save was for a new expense.
     */
    data class SavingError(override val message: String, val isNewExpense: Boolean) : EditExpenseEvent, ErrorEvent

    data class StatusUpdated(val statusResId: Int, val reason: String) : EditExpenseEvent

    data class StatusUpdateError(
        val statusResId: Int,
        override val message: String,
    ) : EditExpenseEvent, ErrorEvent

    data object ExpenseCreated : EditExpenseEvent

    data object ExpenseUpdated : EditExpenseEvent

    data object ExpenseDeleted : EditExpenseEvent

    data class Error(override val message: String) : EditExpenseEvent, ErrorEvent
}
