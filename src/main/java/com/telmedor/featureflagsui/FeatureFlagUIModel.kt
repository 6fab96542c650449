/*
 * Holds one flag's value for each layer of one origin; its override state comes from the last
 * layer, so layers must not be empty.
 */
package com.telmedor.featureflagsui

import com.telmedor.foundation.features.model.FeatureFlagsOrigin

data class FeatureFlagUIModel(
    val origin: FeatureFlagsOrigin,
    val name: String,
    val layers: MutableList<FeatureFlagLayerUIModel>,
) {
    val isOverridden: Boolean
        get() = layers.last().isOverridden

    fun addLayer(layer: String, enabled: Boolean) {
        layers += FeatureFlagLayerUIModel(layer, enabled)
    }
}
