/*
 * Turns an edit-expense event into snackbar content, or null when the event has nothing to show.
 * It first picks the message text, either from string resources or from an error event's own
 * message. It then picks a state: success for created, updated and status-updated events, info for
 * invalid-field errors, and error otherwise.
 */
package com.telmedor.expenses.model

import android.content.Context
import androidx.compose.material.SnackbarDuration
import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.expenses.R
import com.telmedor.expenses.vm.EditExpenseEvent
import com.telmedor.expenses.vm.ErrorEvent
import java.util.Locale

@Suppress("CyclomaticComplexMethod")
fun EditExpenseEvent.toStatusSnackbarUI(context: Context): StatusSnackbarUI? {
    // Created, updated and status-updated events share one template filled with a lowercased word.
    // Locale.ROOT keeps that lowercasing the same on every device locale.
    val message = when (this) {
        is EditExpenseEvent.StatusUpdated -> context.getString(
            R.string.expenses_status_expense_status_updated,
            context.getString(statusResId).lowercase(Locale.ROOT)
        )
        is EditExpenseEvent.ExpenseCreated -> context.getString(
            R.string.expenses_status_expense_status_updated,
            context.getString(R.string.expenses_status_created).lowercase(Locale.ROOT)
        )
        is EditExpenseEvent.ExpenseUpdated  -> context.getString(
            R.string.expenses_status_expense_status_updated,
            context.getString(R.string.expenses_status_updated).lowercase(Locale.ROOT)
        )
        is EditExpenseEvent.InvalidFieldError -> context.getString(
            R.string.expenses_status_expense_input_error
        )
        is ErrorEvent -> this.message
        else -> null
    }
    // An event with no message, such as one of an unmatched type, gives no snackbar.
    return if (message != null) {
        var isSuccess = false
        // ERROR stays only for ErrorEvent and any other event that still produced a message.
        var state = StatusSnackbarState.ERROR
        when (this) {
            is EditExpenseEvent.ExpenseCreated -> isSuccess = true
            is EditExpenseEvent.ExpenseUpdated -> isSuccess = true
            is EditExpenseEvent.StatusUpdated -> isSuccess = true
            is EditExpenseEvent.InvalidFieldError -> isSuccess = false
            else -> isSuccess = false
        }
        if (isSuccess) {
            state = StatusSnackbarState.SUCCESS
        } else if (this is EditExpenseEvent.InvalidFieldError) {
            // InvalidFieldError has isSuccess false, so it reaches this branch and shows as INFO
            // instead of ERROR.
            state = StatusSnackbarState.INFO
        }
        StatusSnackbarUI(
            title = message,
            description = "",
            state = state,
            duration = SnackbarDuration.Short
        )
    } else {
        null
    }
}
