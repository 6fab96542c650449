/*
 * Turns an item-based content type function into an index-based lookup over a fixed item list.
 */
package com.telmedor.guschat.view

private class MessageBubbleItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * An index outside items throws before contentType runs.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
