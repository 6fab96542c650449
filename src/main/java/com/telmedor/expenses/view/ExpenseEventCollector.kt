/*
 * Turns each edit-expense event into screen state, a queued status snackbar and analytics calls on
 * the view model. The collector writes into Compose state holders owned by the caller, so the
 * screen recomposes as events arrive; isInitialLoadingState must start true for the first Idle to
 * count as a view. Saving a new expense or deleting one calls onBack, while a status change
 * triggers a reload through viewModel.getExpense.
 */
package com.telmedor.expenses.view

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.expenses.R
import com.telmedor.expenses.model.toStatusSnackbarUI
import com.telmedor.expenses.view.model.EditableExpenseUI
import com.telmedor.expenses.view.model.RoutingExpense
import com.telmedor.expenses.vm.EditExpenseEvent
import com.telmedor.expenses.vm.EditExpenseViewModel
import com.telmedor.expenses.vm.ErrorEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects edit-expense events: updates the screen state, queues status snackbars
 * and reports the matching analytics events.
 */
internal class ExpenseEventCollector(
    private val context: Context,
    private val viewModel: EditExpenseViewModel,
    private val onBack: () -> Unit,
    private val routingExpense: RoutingExpense?,
    private val isLoadingState: MutableState<Boolean>,
    private val showErrorsState: MutableState<Boolean>,
    private val statusSnackbarQueue: MutableList<StatusSnackbarUI>,
    private val isInitialLoadingState: MutableState<Boolean>,
    private val editableExpenseState: State<EditableExpenseUI>,
) : FlowCollector<EditExpenseEvent> {
    override suspend fun emit(event: EditExpenseEvent) {
        // Each event resets both flags, so loading and error highlighting show only while the
        // latest event is of that kind.
        isLoadingState.value = event is EditExpenseEvent.Loading
        showErrorsState.value = event is EditExpenseEvent.InvalidFieldError

        // Snackbars are appended in arrival order; events that map to no snackbar add nothing.
        val statusSnackbarUI = event.toStatusSnackbarUI(context)
        if (statusSnackbarUI != null) {
            statusSnackbarQueue.add(statusSnackbarUI)
        }

        when (event) {
            is EditExpenseEvent.Idle -> {
                // Only the first Idle after start tracks the view; a null expenseId marks it as a
                // new expense.
                if (isInitialLoadingState.value) {
                    viewModel.trackEditExpenseView(editableExpenseState.value.expenseId == null)
                }
                isInitialLoadingState.value = false
            }
            is EditExpenseEvent.ExpenseCreated -> {
                viewModel.trackExpenseSaved(true)
                // Creation leaves the screen, whereas ExpenseUpdated below only tracks and stays.
                onBack()
            }
            is EditExpenseEvent.ExpenseUpdated ->
                viewModel.trackExpenseSaved(false)
            is EditExpenseEvent.ExpenseDeleted ->
                onBack()
            is ErrorEvent -> {
                (event as? EditExpenseEvent.SavingError)?.let {
                    viewModel.trackExpenseErrorWhenSaving(it.isNewExpense, it.message)
                }
                (event as? EditExpenseEvent.StatusUpdateError)?.let {
                    // Status errors are told apart by the string resource of the target status;
                    // any other resource is tracked by none of these.
                    when (it.statusResId) {
                        R.string.expenses_status_approved ->
                            viewModel.trackApproveExpenseError(it.message)
                        R.string.expenses_status_rejected ->
                            viewModel.trackRejectExpenseError(it.message)
                        R.string.expenses_status_unapproved ->
                            viewModel.trackUnapproveExpenseError(it.message)
                        else -> {}
                    }
                }
                (event as? EditExpenseEvent.FetchError)?.let {
                    viewModel.trackEditFetchError(it.message)
                }
            }
            is EditExpenseEvent.StatusUpdated -> {
                // Approval is tracked without a reason, rejection and unapproval with
                // event.reason; any other resource tracks nothing, yet the expense is still
                // reloaded, with a null id unless routingExpense is an Edit.
                when (event.statusResId) {
                    R.string.expenses_status_approved ->
                        viewModel.trackApproveExpenseSuccess()
                    R.string.expenses_status_rejected ->
                        viewModel.trackRejectExpenseSuccess(event.reason)
                    R.string.expenses_status_unapproved ->
                        viewModel.trackUnapproveExpenseSuccess(event.reason)
                }
                // Reload the expense so the updated status is shown
                viewModel.getExpense((routingExpense as? RoutingExpense.Edit)?.id)
            }
            else -> {}
        }
    }
}
