/*
 * Contract for loading remote flags, reading flag values and variables, and keeping local boolean
 * overrides, plus constant names for the flag layers.
 */
package com.telmedor.foundation.features.model

import com.telmedor.foundation.features.FeatureFlags

const val COMMON_LAYER = "FeatureFlags"
const val EMPLOYEE_LAYER = "UserRoleFeatureFlags"
const val PRELOGIN_LAYER = "PreloginFeatureFlags"
const val OVERRIDE_LAYER = "Override"

interface FeatureFlagsRepository {
    suspend fun loadFeatureFlags(): Result<Boolean>
    suspend fun loadUserRoleFeatureFlags(): Result<Boolean>
    fun setUserCredentials(userRoleId: String, userId: String?, roleType: String?)
    fun getFeatureFlagValue(featureFlag: String): Boolean
    fun getFeatureVariableString(featureFlag: String, variableName: String): String?
    fun getFeatureVariableDouble(featureFlag: String, variableName: String): Double?
    fun getActiveVariation(experiment: String): String?
    fun getAllFeatureFlags(): FeatureFlags
    fun applyOverride(featureFlag: String, value: Boolean)
    fun removeOverride(featureFlag: String)
    fun resetOverrides()
    fun getOverrides(): Map<String, Boolean>
}

/**
 * The getter calls getOverrides() on every read and keeps nothing of its own.
 */
val FeatureFlagsRepository.overrides get() = getOverrides()
