package com.telmedor.developer.view.analytics

/**
 * Evaluates the [key] to get the associated value for the model in the [AnalyticsUIModel] list that matches [index].
 *
 * @param key The selector that we use to get the key for each item
 * @param items The [AnalyticsUIModel] list that provides the view model
 */
class SearchBarItemKey(
    private val key: (Any) -> Any,
    private val items: List<AnalyticsUIModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside items throws; keys should stay distinct across items in the list.
        return key(items[index])
    }
}
