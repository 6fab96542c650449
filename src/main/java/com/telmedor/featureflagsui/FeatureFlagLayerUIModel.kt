/*
 * Holds one layer's on/off state; only the exact name "Override" counts as overridden.
 */
package com.telmedor.featureflagsui

data class FeatureFlagLayerUIModel(
    val layerName: String,
    val enabled: Boolean
)  {
    val isOverridden: Boolean
        get() = layerName == "Override"
}
