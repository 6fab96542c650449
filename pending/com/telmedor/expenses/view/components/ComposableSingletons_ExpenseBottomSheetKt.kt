package com.telmedor.expenses.view.components

import androidx.compose.runtime.Composable
import com.telmedor.expenses.R
import com.telmedor.expenses.model.ExpenseCategory
import java.time.LocalDate

/**
 * Sample composables for ExpenseBottomSheet, one per bottom sheet state.
 */
object ComposableSingletons_ExpenseBottomSheetKt {
    /**
     * Preview for Currency bottom sheet with pre-filled value.
     */
    internal val currencyWithAmount: @Composable () -> Unit = {
        ExpenseBottomSheet(
            state =
                ExpenseBottomSheetState.Currency(
                    initialAmount = 45.75,
                    onConfirm = { },
                ),
            onDismiss = { },
        )
    }

    /**
     * Preview for Currency bottom sheet with empty value.
     */
    internal val currencyEmpty: @Composable () -> Unit = {
        ExpenseBottomSheet(
            state =
                ExpenseBottomSheetState.Currency(
                    initialAmount = null,
                    onConfirm = { },
                ),
            onDismiss = { },
        )
    }

    /**
     * Preview for Text bottom sheet with long text.
     */
    internal val longText: @Composable () -> Unit = {
        ExpenseBottomSheet(
            state =
                ExpenseBottomSheetState.Text(
                    initialText =
                        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed vitae ipsum dapibus, " +
                            "imperdiet mi at,pellentesque diam. Phasellus dui nisi, sagittis id velit et, porttitor " +
                            "maximus mi. Etiam at mauris massa. Crasac congue nisl. Duis faucibus elit vitae felis " +
                            "convallis, et hendrerit nisi mollis. Morbi volutpat ullamcorperex, dapibus sodales est " +
                            "dignissim a. Nulla at enim pretium, interdum est at, pretium velit. Etiam pharetrajusto " +
                            "molestie velit finibus dictum. Integer eu euismod lorem. In dignissim libero ut turpis " +
                            "eleifend, necfinibus risus malesuada. Aliquam non aliquet risus. Nulla eu nisl ex. Cras " +
                            "consequat varius mattis. Aeneanefficitur facilisis tempus. Cras tincidunt finibus nisl, " +
                            "vel aliquet turpis egestas vel.",
                    onConfirm = { },
                ),
            onDismiss = { },
        )
    }

    /**
     * Preview for Text bottom sheet with empty text.
     */
    internal val emptyText: @Composable () -> Unit = {
        ExpenseBottomSheet(
            state =
                ExpenseBottomSheetState.Text(
                    initialText = "",
                    onConfirm = { },
                ),
            onDismiss = { },
        )
    }

    /**
     * Preview for Date bottom sheet with pre-selected date.
     */
    internal val dateSelected: @Composable () -> Unit = {
        ExpenseBottomSheet(
            state =
                ExpenseBottomSheetState.Date(
                    initialDate = LocalDate.of(2025, 10, 15),
                    onConfirm = { },
                ),
            onDismiss = { },
        )
    }

    /**
     * Preview for Date bottom sheet with no date selected.
     */
    internal val dateEmpty: @Composable () -> Unit = {
        ExpenseBottomSheet(
            state =
                ExpenseBottomSheetState.Date(
                    initialDate = null,
                    onConfirm = { },
                ),
            onDismiss = { },
        )
    }

    /**
     * Preview for Selection bottom sheet - Category style (with title and text-only items).
     */
    internal val categorySelection: @Composable () -> Unit = {
        ExpenseBottomSheet(
            state =
                ExpenseBottomSheetState.Selection(
                    title = R.string.expenses_edit_expense_category,
                    items =
                        listOf(
                            ExpenseBottomSheetState.SelectionItem("1", "Car and mileage"),
                            ExpenseBottomSheetState.SelectionItem("2", "Employee benefits"),
                            ExpenseBottomSheetState.SelectionItem("3", "Learning and development"),
                            ExpenseBottomSheetState.SelectionItem("4", "Meals and entertainment"),
                            ExpenseBottomSheetState.SelectionItem("5", "Office expenses and supplies"),
                            ExpenseBottomSheetState.SelectionItem("6", "Other"),
                            ExpenseBottomSheetState.SelectionItem("7", "Shipping"),
                            ExpenseBottomSheetState.SelectionItem("8", "Supplies"),
                            ExpenseBottomSheetState.SelectionItem("9", "Travel"),
                        ),
                    onSelect = { },
                ),
            onDismiss = { },
        )
    }

    /**
     * Preview for Selection bottom sheet - Receipt style (with title, icon items, and disclaimer).
     */
    internal val receiptSelection: @Composable () -> Unit = {
        ExpenseBottomSheet(
            state =
                ExpenseBottomSheetState.Selection(
                    title = R.string.expenses_edit_expense_receipt,
                    items =
                        listOf(
                            ExpenseBottomSheetState.SelectionItem("1", "Take photo", R.drawable.ic_camera),
                            ExpenseBottomSheetState.SelectionItem("2", "Choose from library", R.drawable.ic_gallery),
                            ExpenseBottomSheetState.SelectionItem("3", "Upload file", R.drawable.ic_file),
                        ),
                    disclaimer = listOf("Supported formats: JPG, PNG, PDF", "Maximum file size: 7.5MB"),
                    onSelect = { },
                ),
            onDismiss = { },
        )
    }

    /**
     * Preview for Filter bottom sheet with a selected status and member approval enabled.
     */
    internal val filter: @Composable () -> Unit = {
        ExpenseBottomSheet(
            state =
                ExpenseBottomSheetState.Filter(
                    initialFilter =
                        ExpenseFilterState(
                            selectedStatuses = setOf("NEEDS_REVIEW"),
                            memberApproved = true,
                        ),
                    categories =
                        listOf(
                            ExpenseCategory("1", "Car and mileage"),
                            ExpenseCategory("2", "Employee benefits"),
                            ExpenseCategory("3", "Learning and development"),
                        ),
                    onApply = { },
                ),
            onDismiss = { },
        )
    }

    /**
     * Preview for ExpenseAction bottom sheet with Reject action type.
     */
    internal val rejectAction: @Composable () -> Unit = {
        ExpenseBottomSheet(
            state =
                ExpenseBottomSheetState.ExpenseAction(
                    type = ExpenseBottomSheetState.ExpenseActionType.Reject,
                    employeeName = "Sam",
                    onConfirm = { },
                ),
            onDismiss = { },
        )
    }

    /**
     * Preview for ExpenseAction bottom sheet with Unapprove action type.
     */
    internal val unapproveAction: @Composable () -> Unit = {
        ExpenseBottomSheet(
            state =
                ExpenseBottomSheetState.ExpenseAction(
                    type = ExpenseBottomSheetState.ExpenseActionType.Unapprove,
                    employeeName = "Sam",
                    onConfirm = { },
                ),
            onDismiss = { },
        )
    }
}
