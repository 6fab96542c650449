/*
 * Describes a feature flag by key and reads its state and string variables from the shared
 * FeatureFlagsService instance.
 */
package com.telmedor.foundation.features

data class FeatureFlag(val key: String, val isOptimizely: Boolean = true, val default: Boolean? = null, val stable: Boolean = false) {
    val value get() = key
    val defaultValue get() = default
    /** Stable flags are the ones decided before login (see the prelogin allowlist). */
    val isPreloginEligible get() = stable
    /**
     * False whenever no service instance exists or it yields null.
     */
    @get:JvmName("isActiveValue") val isActive get() = FeatureFlagsService.instance?.getFeatureFlagValue(this) ?: false
    fun isActive() = isActive
    fun getString(variable: String, default: String? = null): String? = FeatureFlagsService.instance?.getFeatureVariableString(this, variable) ?: default
}
