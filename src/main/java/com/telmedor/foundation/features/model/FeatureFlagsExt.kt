/*
 * Turns a generated feature-flag query result into a map from each requested flag name to a
 * boolean, timing the conversion and logging it at debug level. Each of the two overloads goes
 * through its own featureFlagValue helper. That helper reads the field by reflection only when
 * USE_REFLECTION is true; otherwise it uses a fixed `when` table.
 */
package com.telmedor.foundation.features.model

import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.EmployeeFeatureFlagsQuery
import com.telmedor.money.data.service.FeatureFlagsQuery
import kotlin.reflect.KProperty1

private const val TAG = "FeatureFlagsExt"
/**
 * Compile-time constant: while it is false, the reflection branches and propertyValue are never
 * reached.
 */
private const val USE_REFLECTION = false

fun com.telmedor.money.data.service.FeatureFlagsQuery.FeatureFlags.toWalletFeatureFlags(
    gustoFlags: List<String>,
): Map<String, Boolean> {
    val startTime = currentTimeMicro()
    // associateWith keeps the input order; a name listed twice becomes one key.
    val flags = gustoFlags.associateWith { flag ->
        featureFlagValue(this, flag)
    }
    val duration = currentTimeMicro() - startTime
    Log.d(TAG, "FeatureFlagsQuery, toWalletFeatureFlags took $duration micro seconds")
    return flags
}

fun EmployeeFeatureFlagsQuery.FeatureFlags.toWalletFeatureFlags(
    gustoFlags: List<String>,
): Map<String, Boolean> {
    val startTime = currentTimeMicro()
    val flags = gustoFlags.associateWith { flag ->
        featureFlagValue(this, flag)
    }
    val duration = currentTimeMicro() - startTime
    Log.d(TAG, "EmployeeFeatureFlagsQuery, toWalletFeatureFlags took $duration micro seconds")
    return flags
}

/**
 * nanoTime is monotonic, so differences stay valid across wall-clock changes; integer division
 * truncates, e.g. 1_999 ns gives 1.
 */
private fun currentTimeMicro(): Long = System.nanoTime() / 1_000

/**
 * Maps a flag name (e.g. [com.telmedor.foundation.features.WalletFeatureFlags.FLAG_WEB_TWO_FACTOR_STEP_UP])
 * to the corresponding query field. Uses explicit `when` when [USE_REFLECTION] is false (default).
 */
private fun featureFlagValue(
    flags: com.telmedor.money.data.service.FeatureFlagsQuery.FeatureFlags,
    flag: String,
): Boolean = if (USE_REFLECTION) {
    // A missing property, or one whose value is not a Boolean, gives false.
    flags.propertyValue<Boolean>(flag) ?: false
} else {
    // Any name not listed, including a misspelt one, falls through to false.
    when (flag) {
        WalletFeatureFlags.FLAG_ANDROID_NEW_BIOMETRICS.value -> flags.androidNewBiometrics
        WalletFeatureFlags.FLAG_BANKING_OUTAGE.value -> flags.bankingOutage
        WalletFeatureFlags.FLAG_SHOW_TAX_DOCUMENTS.value -> flags.androidShowTaxDocuments
        WalletFeatureFlags.FLAG_USE_PERSONA_SDK.value -> flags.usePersonaSdkAndroid
        WalletFeatureFlags.FLAG_WEB_TWO_FACTOR_STEP_UP.value -> flags.twoFactorStepUp
        WalletFeatureFlags.FLAG_SHOW_IN_APP_SPLASH_ACCOUNT_CREATION.value -> flags.androidShowSplashAccountCreation
        else -> false
    }
}

/**
 * Same pattern as [featureFlagValue]: uses reflection when [USE_REFLECTION] is true,
 * otherwise explicit `when`, which currently maps no flags and returns false.
 */
private fun featureFlagValue(
    flags: com.telmedor.money.data.service.EmployeeFeatureFlagsQuery.FeatureFlags,
    flag: String,
): Boolean = if (USE_REFLECTION) {
    flags.propertyValue<Boolean>(flag) ?: false
} else {
    when (flag) {
        else -> false
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any.propertyValue(propertyName: String): T? {
    // members includes functions; the first match by name wins, and the safe cast below turns a
    // non-property match into null.
    return this::class.members.firstOrNull {
        it.name == propertyName
    }?.let {
        it as? KProperty1<Any, *>
    }?.get(this) as? T
}
