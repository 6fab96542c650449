/*
 * Turns an item-based key function into an index-based one; an index out of range throws.
 */
package com.telmedor.expenses.view.components

class SelectionItemsKeyInvoker(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key.invoke(items[index])
}
