/*
 * Shows an expense's receipt images and lets the user open a fallback file in another app or
 * remove the receipt. Edit events from the view model are collected once: they drive the loading
 * flag, append snackbars to the caller-owned queue, and close the screen when an update completes.
 * Removing the receipt clears its content in the view model. It then either submits an existing
 * expense, closing when the update event arrives, or goes straight back for a new one.
 */
package com.telmedor.expenses.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.expenses.R
import com.telmedor.expenses.model.toStatusSnackbarUI
import com.telmedor.expenses.view.components.ConfirmDeleteDialog
import com.telmedor.expenses.view.content.ReceiptViewContent
import com.telmedor.expenses.view.model.ExpenseStatus
import com.telmedor.expenses.vm.EditExpenseEvent
import com.telmedor.expenses.vm.EditExpenseViewModel

@Composable
fun ReceiptViewScreen(
    imageUrls: List<String>,
    fallbackUrl: String,
    statusSnackbarQueue: MutableList<StatusSnackbarUI>,
    viewModel: EditExpenseViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    // True only while the most recent event is Loading, because every other event resets it to
    // false.
    var isLoading by remember { mutableStateOf(false) }
    var showDeleteDialog by remember { mutableStateOf(false) }

    val value = viewModel.editableExpenseUI.collectAsStateWithLifecycle().value
    val context = LocalContext.current

    LaunchedOnce {
        viewModel.expenseEditEvent.collect {
            isLoading = (it == EditExpenseEvent.Loading)
            // Events that map to no snackbar add nothing, and snackbars are appended to the shared
            // queue rather than replacing it.
            it.toStatusSnackbarUI(context)?.let {
                statusSnackbarQueue += it
            }

            // Only this event closes the screen, which is how submitting a removed receipt ends in
            // navigation.
            if (it == EditExpenseEvent.ExpenseUpdated) {
                onBack()
            }
        }
    }

    ReceiptViewContent(
        imageUrls = imageUrls,
        isLoading = isLoading,
        onFallback = { handleFallbackUrl(fallbackUrl, context, statusSnackbarQueue) },
        onBack = onBack,
        // Deleting is only offered for expenses that need review or have no status yet
        onDelete = if (value.status is ExpenseStatus.NeedsReview || value.status == null) {
            { showDeleteDialog = true }
        } else null,
    )
    if (showDeleteDialog) {
        ConfirmDeleteDialog(
            titleRes = R.string.expenses_edit_expense_delete_receipt_title,
            null,
            onConfirm = {
                viewModel.updateExpense { it.copy(receiptContent = null) }
                if (!value.isNew) {
                    // Going back is left to the collector above, which calls onBack once
                    // ExpenseUpdated arrives.
                    viewModel.submitExpense(false)
                } else {
                    // A new expense has nothing stored to update, so the screen closes without
                    // submitting.
                    onBack()
                }
                showDeleteDialog = false
            },
            onDismiss = { showDeleteDialog = false })
    }
}

private fun handleFallbackUrl(
    fallbackUrl: String,
    context: Context,
    statusSnackbarQueue: MutableList<StatusSnackbarUI>
) {
    val uri = Uri.parse(fallbackUrl)
    context.contentResolver.let {
        // A null type skips the launch and falls through to the snackbar.
        it.getType(uri)?.let { type ->
            if (runCatching {
                    Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(uri, type)
                        // Lets the receiving app read the content URI.
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    }.let(context::startActivity)
                }.isSuccess) return
        }
    }
    // Reached when the type is unknown or the launch failed.
    statusSnackbarQueue += StatusSnackbarUI(
        state = StatusSnackbarState.INFO,
        title = context.resources.getString(R.string.expenses_receipt_cant_handle_url),
        description = "",
        duration = SnackbarDuration.Short
    )
}
