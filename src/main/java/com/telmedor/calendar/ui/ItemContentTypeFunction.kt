package com.telmedor.calendar.ui

/**
 * Adapts an item-based content type lambda to an index lookup over a fixed list.
 */
class ItemContentTypeFunction(
    private val contentType: (item: Any) -> Any?,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
