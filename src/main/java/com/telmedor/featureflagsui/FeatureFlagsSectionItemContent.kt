/*
 * Renders one section row: the item at the index is cast to FeatureFlagUIModel and passed to
 * FeatureFlagRow with the switch callback, the index and the last index of the section's own list.
 */
package com.telmedor.featureflagsui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class FeatureFlagsSectionItemContent(
    private val items: List<Any>,
    private val onSwitch: (FeatureFlagUIModel, Boolean) -> Unit,
    private val sections: Map.Entry<*, List<FeatureFlagUIModel>>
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
                sections.value.lastIndex,
            )
    }
}
