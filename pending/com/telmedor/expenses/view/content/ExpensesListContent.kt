package com.telmedor.expenses.view.content

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.brand1000
import com.telmedor.expenses.model.DomainExpenseStatus
import com.telmedor.expenses.view.model.ExpenseItemUI
import com.telmedor.expenses.view.model.ExpensesListState
import com.telmedor.expenses.view.model.ExpensesState

// List item with a centered progress indicator.
internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SpacingToken.Base.S400.value),
        contentAlignment = Alignment.Center
    ) {
        // The spinner is fixed at 24dp with a 2dp stroke, so the row's height comes from the
        // indicator plus its vertical padding.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = brand1000,
            strokeWidth = 2.dp
        )
    }
}

/**
 * Each preview fixes one ExpensesState and passes no-op callbacks. The lint suppression allows the
 * underscore-suffixed preview names.
 */
@Composable
@SuppressLint("ComposePreviewNaming")
@Preview(showBackground = true)
fun ExpensesListContent_InitialLoading() {
    // The empty list with InitialLoading shows the first-load screen before any expense exists.
    ExpensesListContent(
        listState = ExpensesListState.MyExpenses(
            selectedExpenseId = "",
            expenses = emptyList(),
            state = ExpensesState.InitialLoading
        ),
        onNewExpense = {},
        onRowClick = {},
        onSearchRequest = {},
        onStatusFilter = {},
    )
}

@Composable
@SuppressLint("ComposePreviewNaming")
@Preview(showBackground = true)
fun ExpensesListContent_NoExpenses() {
    // This list is empty, as in the loading preview. Only the state differs, so the state alone
    // decides which content appears.
    ExpensesListContent(
        listState = ExpensesListState.MyExpenses(
            selectedExpenseId = "",
            expenses = emptyList(),
            state = ExpensesState.NoExpenses
        ),
        onNewExpense = {},
        onRowClick = {},
        onSearchRequest = {},
        onStatusFilter = {},
    )
}

@Composable
@SuppressLint("ComposePreviewNaming")
@Preview(showBackground = true)
fun ExpensesListContent_NoResults() {
    // The selectedExpenseId here names no expense in the empty list, so a selection that matches
    // no row still renders the no-results state.
    ExpensesListContent(
        listState = ExpensesListState.MyExpenses(
            selectedExpenseId = "Foo",
            expenses = emptyList(),
            state = ExpensesState.NoResults
        ),
        onNewExpense = {},
        onRowClick = {},
        onSearchRequest = {},
        onStatusFilter = {},
    )
}

@Composable
@SuppressLint("ComposePreviewNaming")
@Preview(showBackground = true)
fun ExpensesListContent_Error() {
    // The error message travels inside the state, so this preview shows how that text is laid out.
    ExpensesListContent(
        listState = ExpensesListState.MyExpenses(
            selectedExpenseId = "",
            expenses = emptyList(),
            state = ExpensesState.Error("Failed to load expenses")
        ),
        onNewExpense = {},
        onRowClick = {},
        onSearchRequest = {},
        onStatusFilter = {},
    )
}

@Composable
@SuppressLint("ComposePreviewNaming")
@Preview(showBackground = true)
fun ExpensesListContent_Idle_EmployeeView() {
    // Only this preview passes onSubLabelFilter, so the other previews compile only while that
    // parameter keeps a default value. The rows mix statuses and include one automated item, so
    // several variants render side by side.
    ExpensesListContent(
        listState = ExpensesListState.MyExpenses(
            selectedExpenseId = "",
            expenses = listOf(
                ExpenseItemUI(
                    id = "1",
                    title = "SF to SJ",
                    formattedAmount = "$56.79",
                    expenseDate = "Aug 18",
                    submissionDate = "Aug 20",
                    subLabel = null,
                    status = DomainExpenseStatus.NeedsReview(),
                    isAutomated = false
                ),
                ExpenseItemUI(
                    id = "2",
                    title = "Gym Perk",
                    formattedAmount = "$74.81",
                    expenseDate = "Aug 18",
                    submissionDate = "Aug 20",
                    subLabel = null,
                    status = DomainExpenseStatus.NeedsReview(),
                    isAutomated = false
                ),
                ExpenseItemUI(
                    id = "3",
                    title = "Project Management Course",
                    formattedAmount = "$1,720.89",
                    expenseDate = "Aug 14",
                    submissionDate = "Aug 20",
                    subLabel = null,
                    status = DomainExpenseStatus.Approved(),
                    isAutomated = true
                ),
                ExpenseItemUI(
                    id = "4",
                    title = "Lunch in SJ (Sweetgreen)",
                    formattedAmount = "$35.65",
                    expenseDate = "Aug 18",
                    submissionDate = "Aug 20",
                    subLabel = null,
                    status = DomainExpenseStatus.Rejected(),
                    isAutomated = false
                ),
                ExpenseItemUI(
                    id = "5",
                    title = "Printer Paper",
                    formattedAmount = "$12.98",
                    expenseDate = "Aug 14",
                    submissionDate = "Aug 20",
                    subLabel = null,
                    status = DomainExpenseStatus.Paid(),
                    isAutomated = false
                )
            ),
            state = ExpensesState.Idle
        ),
        onNewExpense = {},
        onRowClick = {},
        onSearchRequest = {},
        onStatusFilter = {},
        onSubLabelFilter = {},
    )
}
