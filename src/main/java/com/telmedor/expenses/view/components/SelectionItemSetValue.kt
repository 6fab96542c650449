/*
 * Click handler that stores its item as the selection's current value, replacing any earlier
 * value.
 */
package com.telmedor.expenses.view.components

internal class SelectionItemSetValue(
    private val selection: ExpenseBottomSheetState.Selection,
    private val item: ExpenseBottomSheetState.SelectionItem,
) : () -> Unit {
    override fun invoke() {
        selection.valueState.value = item
    }
}
