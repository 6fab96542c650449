package com.telmedor.developer.view.analytics

/**
 * Invokes [contentType] on the item at [index] in the [items].
 *
 * @param contentType The function to invoke for the given item at index in the [items] list.  Should return the
 * content bucket to which the item belongs.
 * @param items The [AnalyticsUIModel] list
 */
class SuccessContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<AnalyticsUIModel>
) : (Int) -> Any? {

    /**
     * The elements in the content item list are organized into content buckets.  This function returns the content
     * bucket for the event in [items] at the given [index].
     *
     * @param index: Current position in the [items] list.
     */
    override fun invoke(index: Int): Any? {
        // Items returning equal content types may reuse each other's composition; an index outside
        // items throws here.
        return contentType(items[index])
    }
}
