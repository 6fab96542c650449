package com.telmedor.calendar.ui

/**
 * Maps a list index to the key the lambda derives from that item.
 */
class ItemKeyFunction(
    private val key: (item: Any) -> Any?,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
