/*
 * Renders one selection row per lazy-list index and marks the row whose id equals the given last
 * id. Each row gets a remembered handler that selects that item.
 */
package com.telmedor.expenses.view.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class SelectionItemsContent(
    private val items: List<Any?>,
    private val selection: ExpenseBottomSheetState.Selection,
    private val isLastItemId: String
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // Any entry that is not a SelectionItem makes this cast fail at run time.
        val item = items[index] as ExpenseBottomSheetState.SelectionItem
        selection.SelectionRow(
            item,
            item.id == isLastItemId,
            remember(selection, item) { SelectionItemSetValue(selection, item) },
        )
    }
}
