/*
 * Renders one row of a lazy expense list by index: the expense item, which opens editing when
 * clicked, followed by a divider unless it is the last row.
 */
package com.telmedor.expenses.view.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.telmedor.compose.theme.Neutral300
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.expenses.view.components.ExpenseItem
import com.telmedor.expenses.view.model.ExpenseItemUI
import com.telmedor.expenses.view.model.ExpensesListState

internal class ExpenseItemContent(
    private val items: List<ExpenseItemUI>,
    private val onEditExpense: (String) -> Unit,
    private val listState: ExpensesListState,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val expense = items[index]
        // Keyed on the callback and the expense, so recompositions reuse the same click object
        // until either changes, and the clickable modifier keeps a stable handler.
        val onClick = remember(onEditExpense, expense) {
            EditExpenseClick(onEditExpense, expense)
        }
        ExpenseItem(
            modifier = Modifier.clickable(
                onClick = onClick,
            ),
            expense = expense,
        )
        // The last index comes from listState.expenses; with three expenses, rows 0 and 1 get a
        // divider and row 2 does not.
        if (index != listState.expenses.lastIndex) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = SpacingToken.Base.S500.value),
                color = Neutral300,
            )
        }
    }
}
