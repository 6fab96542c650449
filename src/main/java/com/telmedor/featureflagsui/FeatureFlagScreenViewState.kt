/*
 * Builds the feature-flag screen's state from a list of flag sources. Each source becomes a list
 * of per-flag UI models keyed by its origin's string. Flags whose final layer reports an override
 * are gathered from all sources. When no source has any layer, Empty is returned instead.
 */
package com.telmedor.featureflagsui

import com.telmedor.foundation.features.FeatureFlags
import com.telmedor.foundation.features.WalletFeatureFlags

sealed class FeatureFlagScreenViewState {
    data object Empty : FeatureFlagScreenViewState()

    data class Success(
        val searchQuery: String,
        val searchResults: List<FeatureFlagUIModel>,
        val overriddenFeatureFlags: List<FeatureFlagUIModel>,
        val allFeatureFlags: Map<String, List<FeatureFlagUIModel>>,
    ) : FeatureFlagScreenViewState()

    companion object {
        fun fromAllFeatureFlags(allFeatureFlags: List<FeatureFlags>): FeatureFlagScreenViewState {
            val uiFeatureFlags =
                allFeatureFlags
                    .takeIf { allFeatureFlags.any { it.allLayers.isNotEmpty() } }
                    ?.associate { fromFeatureFlags(it) }
            return if (uiFeatureFlags == null) {
                Empty
            } else {
                val overriddenFeatureFlags = uiFeatureFlags.values.flatten().filter { it.isOverridden }

                Success(
                    searchQuery = "",
                    allFeatureFlags = uiFeatureFlags,
                    searchResults = emptyList(),
                    overriddenFeatureFlags = overriddenFeatureFlags,
                )
            }
        }

        private fun fromFeatureFlags(featureFlags: FeatureFlags): Pair<String, List<FeatureFlagUIModel>> {
            val uiFeatureFlags = mutableListOf<FeatureFlagUIModel>()
            // The "Override" layer is sorted last so it becomes each flag's final layer.
            featureFlags.allLayers.entries.sortedBy { layer -> layer.key == "Override" }
                .forEach { layers ->
                    layers.value.forEach { (flagName, enabled) ->
                        val addedFlag = uiFeatureFlags.firstOrNull {
                            // Names match ignoring case, so "Beta" in one layer and "beta" in
                            // another share one model, which keeps the first spelling seen.
                            it.name.equals(flagName, true)
                        }
                        if (addedFlag != null) {
                            addedFlag.addLayer(layers.key, enabled)
                        } else {
                            uiFeatureFlags += FeatureFlagUIModel(
                                origin = featureFlags.origin,
                                name = flagName,
                                layers = mutableListOf(FeatureFlagLayerUIModel(layers.key, enabled)),
                            )
                        }
                    }
                }
            // Only names that match a value in WalletFeatureFlags.ALL_FLAGS, ignoring case, are
            // kept; the sort is case-sensitive, so "Zeta" comes before "alpha".
            return featureFlags.origin.toString() to uiFeatureFlags
                .sortedBy { it.name }
                .filter { WalletFeatureFlags.ALL_FLAGS.any { flag -> flag.value.equals(it.name, true) } }
        }
    }
}
