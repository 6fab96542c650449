/*
 * Maps a list index to its item, then to that item's key, through the given function.
 */
package com.telmedor.guschat.view

private class MessageBubbleItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
