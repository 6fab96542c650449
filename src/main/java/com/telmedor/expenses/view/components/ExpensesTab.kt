/*
 * Lists the two expense tabs, each with a fixed position index and the string resource for its
 * label.
 */
package com.telmedor.expenses.view.components

import androidx.annotation.StringRes
import com.telmedor.expenses.R

enum class ExpensesTab(
    val index: Int,
    @StringRes val labelResId: Int,
) {
    MyExpenses(
        index = 0,
        labelResId = R.string.expenses_tab_my_expenses,
    ),
    TeamExpenses(
        index = 1,
        labelResId = R.string.expenses_tab_team_expenses,
    ),
}
