/*
 * Wraps a switch callback so that toggling a search result clears the search first and then
 * forwards the flag and its value.
 */
package com.telmedor.featureflagsui

internal class SearchSwitchAction(
    private val onClear: () -> Unit,
    private val onSwitch: (FeatureFlagUIModel, Boolean) -> Unit
) : (FeatureFlagUIModel, Boolean) -> Unit {
    override fun invoke(
        uiModel: FeatureFlagUIModel,
        isOverridden: Boolean
    ) {
        onClear()
        onSwitch(uiModel, isOverridden)
    }
}
