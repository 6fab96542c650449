package com.telmedor.foundation.features

data class FeatureFlag(val value: String, val isOptimizely: Boolean = true, val defaultValue: Boolean? = null, val isPreloginEligible: Boolean = false) {
    /**
     * False when no FeatureFlagsService instance exists or it returns null.
     */
    val isActive get() = FeatureFlagsService.instance?.getFeatureFlagValue(this) ?: false
    /**
     * Falls back to default when the service is absent or has no value.
     */
    fun getString(variable: String, default: String? = null): String? = FeatureFlagsService.instance?.getFeatureVariableString(this, variable) ?: default
}
