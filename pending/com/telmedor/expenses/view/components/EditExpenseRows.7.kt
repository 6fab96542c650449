package com.telmedor.expenses.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.expenses.view.model.EditableExpenseUI
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

// Previews for the transaction date, amount, owner, date-submitted, submit and
// add/approve rows.
@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "TransactionDateRow - Editable Error", showBackground = true)
@Composable
fun TransactionDateRowEditableErrorPreview() {
    // Only selfMemberId is set, so every other field keeps its default, and showValidationError
    // true pairs that empty input with the error flag.
    TransactionDateRow(
        ui = EditableExpenseUI(selfMemberId = "self-member-id"),
        editable = true,
        isSubmitting = false,
        showValidationError = true,
        onFocus = {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "TransactionDateRow - Non-editable", showBackground = true)
@Composable
fun TransactionDateRowNonEditablePreview() {
    // previewExpense fills every field. Its totalValue 728.40 is itemPrice 723.40 plus taxValue
    // 5.00, and amount matches itemPrice, so change these together.
    TransactionDateRow(
        ui = previewExpense,
        editable = false,
        isSubmitting = false,
        showValidationError = false,
        onFocus = {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "AmountRow - Editable Empty", showBackground = true)
@Composable
fun AmountRowEditableEmptyPreview() {
    // Same default-only expense as the error preview below, with showValidationError false, so the
    // two differ only in that flag.
    AmountRow(
        ui = EditableExpenseUI(selfMemberId = "self-member-id"),
        editable = true,
        isSubmitting = false,
        showValidationError = false,
        onFocus = {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "AmountRow - Editable With Value", showBackground = true)
@Composable
fun AmountRowEditableWithValuePreview() {
    // Same filled expense as the non-editable preview, with editable true, so the pair differs
    // only in editability.
    AmountRow(
        ui = previewExpense,
        editable = true,
        isSubmitting = false,
        showValidationError = false,
        onFocus = {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "AmountRow - Editable Error", showBackground = true)
@Composable
fun AmountRowEditableErrorPreview() {
    AmountRow(
        ui = EditableExpenseUI(selfMemberId = "self-member-id"),
        editable = true,
        isSubmitting = false,
        showValidationError = true,
        onFocus = {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "AmountRow - Non-editable", showBackground = true)
@Composable
fun AmountRowNonEditablePreview() {
    AmountRow(
        ui = previewExpense,
        editable = false,
        isSubmitting = false,
        showValidationError = false,
        onFocus = {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "OwnerRow - Empty", showBackground = true)
@Composable
fun OwnerRowEmptyPreview() {
    // A default-only expense gives the row no filled-in values to show.
    OwnerRow(expense = EditableExpenseUI(selfMemberId = "self-member-id"))
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "OwnerRow - With Value", showBackground = true)
@Composable
fun OwnerRowWithValuePreview() {
    OwnerRow(expense = previewExpense)
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "DateSubmittedRow", showBackground = true)
@Composable
fun DateSubmittedRowPreview() {
    DateSubmittedRow(expense = previewExpense)
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "SubmitButton", showBackground = true)
@Composable
fun SubmitButtonPreview() {
    SubmitButton(isSubmitting = false, onClick = {})
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "SubmitButton - Submitting", showBackground = true)
@Composable
fun SubmitButtonLoadingPreview() {
    // isSubmitting true is the only difference from the preview above. onClick is a no-op because
    // previews take no input.
    SubmitButton(isSubmitting = true, onClick = {})
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "AddApproveButtons", showBackground = true)
@Composable
fun AddApproveButtonsPreview() {
    AddApproveButtons(
        isSubmitting = false,
        onAddText = {},
        onApprove = {},
    )
}

// region Previews

private val previewExpense = EditableExpenseUI(
    selfMemberId = "self-member-id",
    businessName = "Northwind Supply",
    transactionDate = java.time.LocalDate.of(2025, 11, 17),
    receiptDate = "11/15/2025",
    notes = "Rocket ship purchase",
    isReimbursable = true,
    amount = "723.40",
    displayCurrency = "$",
    itemPrice = "723.40",
    taxValue = "5.00",
    totalValue = "728.40",
)

// endregion
