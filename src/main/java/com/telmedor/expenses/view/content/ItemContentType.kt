/*
 * Answers every in-range index with a null content type.
 */
package com.telmedor.expenses.view.content

import com.telmedor.expenses.view.model.ExpenseItemUI

internal class ItemContentType(
    private val items: List<ExpenseItemUI>,
) : (Int) -> Any? {
    // Items share no content type.
    override fun invoke(index: Int): Any? {
        // An index outside the list throws IndexOutOfBoundsException here instead of yielding
        // null.
        items[index]
        return null
    }
}
