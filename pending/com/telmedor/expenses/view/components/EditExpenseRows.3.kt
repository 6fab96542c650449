package com.telmedor.expenses.view.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmedor.expenses.R
import com.telmedor.expenses.view.model.EditableExpenseUI

// Composables that draw the description, rate and transaction date rows of the
// expense editor, in either an editable or a read-only form.
@Composable
fun DescriptionRow(
    expense: EditableExpenseUI,
    isEditable: Boolean,
    isLoading: Boolean,
    showErrors: Boolean,
    onClick: () -> Unit
) {
    // The description row is never marked as an error; its link state follows whether the text is
    // non-blank.
    if (isEditable) {
        EditRow(
            label = R.string.expenses_edit_expense_description,
            value = expense.description,
            hint = stringResource(R.string.expenses_edit_expense_description_hint),
            error = false,
            isLoading = isLoading,
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
            trailing = {
                EditLink(
                    showAdd = !expense.description.isNullOrBlank(),
                    disabled = isLoading
                )
            }
        )
    } else {
        EditRow(
            label = R.string.expenses_edit_expense_description,
            value = expense.description,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun RateRows(
    expense: EditableExpenseUI,
    isEditable: Boolean,
    isLoading: Boolean,
    showErrors: Boolean,
    onRate: () -> Unit,
    onReimbursementRate: () -> Unit
) {
    // Both rate rows are left out when the category is null, has no rates or has an empty rate
    // list.
    expense.category?.rates?.takeIf { it.isNotEmpty() }?.let { rates ->
        val amount = expense.rateInfo?.amount ?: 0.0
        if (isEditable) {
            // The value is passed only when amount > 0, so 0.0 shows the hint instead. With
            // showErrors on, 0.0 or a negative amount marks the row as an error.
            EditRow(
                label = R.string.expenses_edit_expense_rate_mileage,
                value = stringResource(R.string.expenses_edit_expense_rate_mileage_amount, amount).takeIf { amount > 0 },
                hint = stringResource(R.string.expenses_edit_expense_rate_mileage_hint),
                error = showErrors && amount <= 0.0,
                isLoading = isLoading,
                modifier = Modifier.fillMaxWidth(),
                onClick = onRate,
                trailing = {
                    EditLink(
                        showAdd = amount > 0,
                        disabled = isLoading
                    )
                }
            )
        } else {
            // The read-only row formats the amount even when it is 0.0.
            EditRow(
                label = R.string.expenses_edit_expense_rate_mileage,
                value = stringResource(R.string.expenses_edit_expense_rate_mileage_amount, amount),
                modifier = Modifier.fillMaxWidth()
            )
        }
        // Falls back to the first rate when no rate id is set or none matches it
        val rateId = expense.rateInfo?.id
        // rates is non-empty here because of the takeIf above, so first() cannot throw.
        val rate = rateId?.let { id -> rates.firstOrNull { it.id == id } } ?: rates.first()
        if (isEditable) {
            // A rate always resolves, so this row is never marked as an error and its link always
            // shows the set state.
            EditRow(
                label = R.string.expenses_edit_expense_rate_reimbursement,
                value = rate.name,
                hint = "",
                error = false,
                isLoading = isLoading,
                modifier = Modifier.fillMaxWidth(),
                onClick = onReimbursementRate,
                trailing = {
                    EditLink(
                        showAdd = true,
                        disabled = isLoading
                    )
                }
            )
        } else {
            EditRow(
                label = R.string.expenses_edit_expense_rate_reimbursement,
                value = rate.name,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
fun TransactionDateRow(
    expense: EditableExpenseUI,
    isEditable: Boolean,
    isLoading: Boolean,
    showErrors: Boolean,
    onClick: () -> Unit
) {
    if (isEditable) {
        // Only a null transaction date is marked as an error, and only when showErrors is on.
        EditRow(
            label = R.string.expenses_edit_expense_transaction_date,
            value = expense.formattedTransactionDate,
            hint = stringResource(R.string.expenses_edit_expense_transaction_date_hint),
            error = showErrors && expense.transactionDate == null,
            isLoading = isLoading,
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
            trailing = {
                EditLink(
                    showAdd = expense.transactionDate != null,
                    disabled = isLoading
                )
            }
        )
    } else {
        EditRow(
            label = R.string.expenses_edit_expense_transaction_date,
            value = expense.formattedTransactionDate,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
