package com.telmedor.expenses.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.expenses.R
import com.telmedor.expenses.view.model.EditableExpenseUI

@Composable
fun AmountRow(
    expense: EditableExpenseUI,
    isEditable: Boolean,
    isLoading: Boolean,
    showErrors: Boolean,
    showDivider: Boolean = true,
    onClick: () -> Unit,
) {
    // The amount can only be edited when no rate info is attached to the expense.
    if (isEditable && expense.rateInfo == null) {
        // A missing amount is flagged only once showErrors is set, so an untouched form does not
        // show an error.
        val hasAmountError = showErrors && expense.amount == null
        EditRow(
            modifier = Modifier.fillMaxWidth(),
            label = R.string.expenses_edit_expense_amount,
            value = expense.formattedAmount,
            subText =
                stringResource(
                    R.string.expenses_edit_expense_amount_hint,
                ),
            showError = hasAmountError,
            showDivider = showDivider,
            isLoading = isLoading,
            onClick = onClick,
        ) {
            EditLink(
                expense.amount != null,
                isLoading,
            )
        }
    } else {
        // Read-only branch, used when editing is off or rate info is present: no click handler, no
        // error, no loading state and no hint text.
        EditRow(
            modifier = Modifier.fillMaxWidth(),
            label = R.string.expenses_edit_expense_amount,
            value = expense.formattedAmount,
            showDivider = showDivider,
        )
    }
}

@Composable
fun OwnerRow(expense: EditableExpenseUI) {
    // The row is left out entirely when no team member name is present.
    expense.teamMemberName?.let {
        EditRow(
            modifier = Modifier.fillMaxWidth(),
            label = R.string.expenses_edit_expense_submitted_by,
            value = it,
        )
    }
}

@Composable
fun DateSubmittedRow(expense: EditableExpenseUI) {
    // Omitted when the submitted date is null.
    expense.formattedSubmittedDate?.let {
        EditRow(
            modifier = Modifier.fillMaxWidth(),
            label = R.string.expenses_edit_expense_submitted_date,
            value = it,
            showDivider = false,
        )
    }
}

/**
 * Full-width submit button.
 */
@Composable
fun SubmitButton(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    onSubmit: () -> Unit,
) {
    // The add label is passed as the format argument of the CTA string, so the visible text comes
    // from both resources.
    ExpenseButton(
        label =
            stringResource(
                R.string.expenses_edit_expense_expense_cta,
                stringResource(R.string.expenses_edit_expense_add_cta),
            ),
        onClick = onSubmit,
        enabled = !isLoading,
        isLoading = isLoading,
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    horizontal = SpacingToken.Base.S500.value,
                    vertical = SpacingToken.Base.S400.value,
                ).defaultMinSize(minHeight = SpacingToken.Base.S1200.value),
    )
}

/**
 * Add and add-and-approve buttons shown side by side.
 */
@Composable
fun AddApproveButtons(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    onAdd: () -> Unit,
    onAddAndApprove: () -> Unit,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    horizontal = SpacingToken.Base.S500.value,
                    vertical = SpacingToken.Base.S400.value,
                ),
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
    ) {
        // The weights split the width left after the gap as 0.35 : 1, so this button gets about
        // 26% and the add-and-approve button about 74%. This one never receives isLoading, so it
        // only turns disabled while loading.
        ExpenseButton(
            label = stringResource(R.string.expenses_status_expense_admin_add),
            onClick = onAdd,
            enabled = !isLoading,
            style = ExpenseButtonStyle.Outlined,
            modifier = Modifier.weight(0.35f),
        )
        ExpenseButton(
            label = stringResource(R.string.expenses_status_expense_admin_add_approve),
            onClick = onAddAndApprove,
            enabled = !isLoading,
            modifier = Modifier.weight(1f),
        )
    }
}
