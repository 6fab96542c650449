/*
 * Preview bodies render ExpensesTabRow with a different tab selected in each. Their selection
 * callbacks do nothing, so tapping never changes tabs.
 */
package com.telmedor.expenses.view.components

import androidx.compose.runtime.Composable

internal val myExpensesTabRowPreview: @Composable () -> Unit = {
    ExpensesTabRow(
        selectedTab = ExpensesTab.MyExpenses,
        onTabSelected = {},
    )
}

internal val teamExpensesTabRowPreview: @Composable () -> Unit = {
    ExpensesTabRow(
        selectedTab = ExpensesTab.TeamExpenses,
        onTabSelected = {},
    )
}
