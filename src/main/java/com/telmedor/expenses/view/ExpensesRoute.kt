/*
 * Serializable destinations for the expense screens; each data class carries the arguments its
 * screen opens with.
 */
package com.telmedor.expenses.view

import com.telmedor.expenses.view.components.ExpensesTab
import com.telmedor.expenses.view.model.RoutingExpense
import kotlinx.serialization.Serializable

@Serializable
sealed class ExpensesRoute{

    @Serializable
    data class ExpensesList(val startTab: ExpensesTab = ExpensesTab.MyExpenses,val expenseId :String? = null): ExpensesRoute()

    @Serializable
    data class EditExpense(val routingExpense: RoutingExpense, val isMyExpenses: Boolean = true): ExpensesRoute()

    @Serializable
    data class ExpenseReceiptView(val imageUrls: List<String>, val fallbackUrl: String): ExpensesRoute()
}
