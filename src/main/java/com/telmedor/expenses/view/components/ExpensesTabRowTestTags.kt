/*
 * Tag strings that ExpensesTabRow attaches to its row and two tabs for test lookup.
 */
package com.telmedor.expenses.view.components

object ExpensesTabRowTestTags {
    const val TAB_ROW = "expenses_tab_row"
    const val MY_EXPENSES_TAB = "expenses_tab_my_expenses"
    const val TEAM_EXPENSES_TAB = "expenses_tab_team_expenses"
}
