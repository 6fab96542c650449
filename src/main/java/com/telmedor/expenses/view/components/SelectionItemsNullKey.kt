package com.telmedor.expenses.view.components

/** Default key for list items: no explicit key. */
object SelectionItemsNullKey : (Any?) -> Nothing? {
    /**
     * Returning null for every item leaves keying to the list's default, position-based.
     */
    override fun invoke(item: Any?): Nothing? = null
}
