/*
 * Opens the expenses navigation host at the expenses list, forwarding expenseId and both callbacks
 * unchanged.
 */
package com.telmedor.expenses.view

import androidx.compose.runtime.Composable
import com.telmedor.expenses.view.components.ExpensesTab

@Composable
fun EmployerExpensesHostScreen(
    shouldStartAtTeam: Boolean = false,
    expenseId: String? = null,
    onNavigateBack: () -> Unit,
    onFullScreenChanged: (Boolean) -> Unit,
) {
    ExpensesNavHost(
        startRoute = ExpensesRoute.ExpensesList(
            startTab = if (shouldStartAtTeam) ExpensesTab.TeamExpenses else ExpensesTab.MyExpenses,
            expenseId = expenseId,
        ),
        onNavigateBack = onNavigateBack,
        onFullScreenChanged = onFullScreenChanged,
    )
}
