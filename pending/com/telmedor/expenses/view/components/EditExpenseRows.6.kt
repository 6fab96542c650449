package com.telmedor.expenses.view.components

import androidx.compose.runtime.Composable
import com.telmedor.expenses.model.ExpenseCategory
import com.telmedor.expenses.model.ExpenseCategoryRate
import com.telmedor.expenses.model.ExpensePayee
import com.telmedor.expenses.model.ExpensePaymentType
import com.telmedor.expenses.model.RateType
import com.telmedor.expenses.view.model.EditableExpenseUI
import com.telmedor.expenses.view.model.RateInfo
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

// ── Previews ──────────────────────────────────────────────────────────────────

private val previewExpense = EditableExpenseUI(
    selfMemberId = "self-member-id",
    amountCents = 3000,
    description = "Team lunch",
    category = ExpenseCategory("cat-1", "food", "Food & Dining", false, true),
    transactionDate = "2026-01-15",
    formPaymentType = ExpensePaymentType.PERSONAL,
    formPayee = ExpensePayee(id = "payee-1", displayName = "Sam Sample"),
    periodStart = "2026-01-01",
    periodEnd = "2026-01-31",
    receiptUrl = "https://example.com/receipt.pdf",
)

/**
 * Shares the id "cat-1" with previewExpense's category but is rate-based and has a single mileage
 * rate type.
 */
private val previewCategoryWithRates = ExpenseCategory(
    id = "cat-1",
    slug = "mileage",
    name = "Mileage",
    isPlatinum = false,
    isRateBased = true,
    availableRateTypes = listOf(
        RateType(ExpenseCategoryRate.RATE_TYPE_MILEAGE, "50"),
    ),
)

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun CategoryRowEditableWithValuePreview() {
    CategoryRow(
        previewExpense,
        true,
        false,
        false,
        {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun CategoryRowEditableErrorPreview() {
    // Only selfMemberId is set, so every other field takes its constructor default. This matches
    // the empty preview except that the fourth argument is true.
    val ui = EditableExpenseUI(selfMemberId = "self-member-id")
    CategoryRow(
        ui,
        true,
        false,
        true,
        {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun CategoryRowNonEditablePreview() {
    // Uses the same expense and arguments as CategoryRowEditableWithValuePreview except the
    // second, which is false.
    CategoryRow(
        previewExpense,
        false,
        false,
        false,
        {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun DescriptionRowEditableEmptyPreview() {
    val ui = EditableExpenseUI(selfMemberId = "self-member-id")
    DescriptionRow(
        ui,
        true,
        false,
        false,
        {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun DescriptionRowEditableWithValuePreview() {
    DescriptionRow(
        previewExpense,
        true,
        false,
        false,
        {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun DescriptionRowEditableErrorPreview() {
    val ui = EditableExpenseUI(selfMemberId = "self-member-id")
    // Matches DescriptionRowEditableEmptyPreview except that the fourth argument is true.
    DescriptionRow(
        ui,
        true,
        false,
        true,
        {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun DescriptionRowNonEditablePreview() {
    // Differs from DescriptionRowEditableWithValuePreview only in the second argument.
    DescriptionRow(
        previewExpense,
        false,
        false,
        false,
        {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun TransactionDateRowEditableEmptyPreview() {
    val ui = EditableExpenseUI(selfMemberId = "self-member-id")
    TransactionDateRow(
        ui,
        true,
        false,
        false,
        {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun TransactionDateRowEditableWithValuePreview() {
    TransactionDateRow(
        previewExpense,
        true,
        false,
        false,
        {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun RateRowsEditablePreview() {
    // Replaces only category and rateInfo and keeps the other previewExpense fields, so the rate
    // rows appear next to an otherwise filled-in expense.
    val expenseWithRate = previewExpense.copy(
        category     = previewCategoryWithRates,
        rateInfo     = RateInfo("rate-1", 50.0, 0.67),
    )
    RateRows(
        expenseWithRate,
        true,
        false,
        false,
        {},
        {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun RateRowsNonEditablePreview() {
    val expenseWithRate = previewExpense.copy(
        category     = previewCategoryWithRates,
        rateInfo     = RateInfo("rate-1", 50.0, 0.67),
    )
    // Builds the same expense as RateRowsEditablePreview, with the second argument false.
    RateRows(
        expenseWithRate,
        false,
        false,
        false,
        {},
        {},
    )
}
