package com.telmedor.developer.view.analytics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Generates the view composable for the item at the given [index] in [items].
 *
 * @param items List of events
 */
class SearchBarItemContent(private val items: List<AnalyticsUIModel>) {

    /**
     * Invoke the view composable for the [AnalyticsUIModel] at the given [index].
     *
     * @param scope Scope of currently visible [LazyItemScope]
     * @param index Index of the item in [items] to display
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items; the model's subtype chooses between the error row and
        // the success row.
        when (val item = items[index]) {
            is AnalyticsUIModel.Error -> {
                EventRowError(item)
            }

            is AnalyticsUIModel.Success -> {
                // The scope goes only to Success rows; Error rows are drawn without it.
                scope.EventRowSuccess(item)
            }
        }
    }
}
