/*
 * Renders one overridden-flag row: the item at the index is cast to FeatureFlagUIModel, and the
 * last-index argument comes from the Success state's overriddenFeatureFlags, not from items.
 */
package com.telmedor.featureflagsui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class FeatureFlagsSuccessItemContent(
    private val items: List<Any>,
    private val onSwitch: (FeatureFlagUIModel, Boolean) -> Unit,
    private val currentState: FeatureFlagScreenViewState.Success
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
            val item = items[index] as FeatureFlagUIModel
            scope.FeatureFlagRow(
                item,
                onSwitch,
                index,
                currentState.overriddenFeatureFlags.lastIndex,
            )
    }
}
