package com.telmedor.developer.view.analytics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Generates the view composable for the item at the given [index] in [items].
 *
 * @param items List of events
 */
class SuccessItemContent(private val items: List<AnalyticsUIModel>) {

    /**
     * Invoke the view composable for the [AnalyticsUIModel] at the given [index].
     *
     * @param scope Scope of currently visible [LazyItemScope]
     * @param index Index of the item in [items] to display
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must lie within items; each item's subtype
        // selects its row composable.
        when (val item = items[index]) {
            is AnalyticsUIModel.Error -> {
                EventRowError(item)
            }
            is AnalyticsUIModel.Success -> {
                // Only Success rows receive the lazy item scope; Error rows render without it.
                scope.EventRowSuccess(item)
            }
        }
    }
}
