package com.telmedor.developer.view.analytics

/**
 * Evaluates the [key] to get the associated value for the model in the [AnalyticsUIModel] list that matches [index].
 *
 * @param key The selector that we use to get the key for each item
 * @param items The [AnalyticsUIModel] list that provides the view model
 */
class SuccessItemKey(private val key: (Any) -> Any, private val items: List<AnalyticsUIModel>) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        // An index outside items throws; the lazy list expects a distinct key per item.
        return key(items[index])  // provide the key
    }
}
