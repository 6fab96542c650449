/*
 * Turns a key function over index and item into a key lookup by index alone, reading the item from
 * the list.
 */
package com.telmedor.expenses.view.content

import com.telmedor.expenses.view.model.ExpenseItemUI

internal class IndexedItemKey(
    private val key: (index: Int, item: ExpenseItemUI) -> Any,
    private val items: List<ExpenseItemUI>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
