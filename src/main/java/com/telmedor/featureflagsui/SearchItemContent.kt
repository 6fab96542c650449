package com.telmedor.featureflagsui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class SearchItemContent(
    private val items: List<Any>,
    private val onClear: () -> Unit,
    private val onSwitch: (FeatureFlagUIModel, Boolean) -> Unit,
    private val searchResults: List<FeatureFlagUIModel>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
            // This throws ClassCastException if items holds anything but FeatureFlagUIModel.
            val rowModel = items[index] as FeatureFlagUIModel
            // Recreate the switch action only when one of the callbacks changed.
            val onSwitchAction = remember(onClear, onSwitch) { SearchSwitchAction(onClear, onSwitch) }
            // lastIndex is -1 when there are no results.
            scope.FeatureFlagRow(
                rowModel,
                onSwitchAction,
                index,
                searchResults.lastIndex,
            )
    }
}
