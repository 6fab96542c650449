/*
 * Keeps wallet feature flags as named layers in one FeatureFlags object, which starts with the
 * defaults of the injected non-Optimizely flags. Two suspend loaders query GraphQL on the IO
 * dispatcher and apply the response as the "FeatureFlags" or "UserRoleFeatureFlags" layer. Loaders
 * report failure through Result instead of throwing. Override calls are delegated to the same
 * object, and getOverrides reads back its layer named "Override", so every method shares that one
 * mutable state.
 */
package com.telmedor.foundation.features.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.features.FeatureFlag
import com.telmedor.foundation.features.FeatureFlags
import com.telmedor.foundation.features.di.AllFeatureFlags
import com.telmedor.foundation.network.ApolloCachePolicy
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.EmployeeFeatureFlagsQuery
import com.telmedor.money.data.service.FeatureFlagsQuery
import javax.inject.Inject
import kotlinx.coroutines.withContext

class WalletFeatureFlagsRepository @Inject constructor(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider,
    @AllFeatureFlags private val applicationFlags: List<@JvmSuppressWildcards FeatureFlag>
) : FeatureFlagsRepository {

    private val employeeFeatureFlags = emptyList<String>()
    /**
     * Built after applicationFlags is assigned, so the object starts with the local defaults
     * before any network load.
     */
    private val featureFlags = FeatureFlags(FeatureFlagsOrigin.WALLET, getLocalFeatureFlags(applicationFlags))

    override fun applyOverride(featureFlag: String, value: Boolean) {
        featureFlags.override(featureFlag, value)
    }

    override fun removeOverride(featureFlag: String) {
        featureFlags.removeOverride(featureFlag)
    }

    override fun getOverrides(): Map<String, Boolean> {
        // A missing "Override" layer gives an empty map rather than null.
        return featureFlags.allLayers["Override"] ?: emptyMap()
    }

    override fun resetOverrides() {
        featureFlags.resetOverrides()
    }

    override fun getFeatureFlagValue(featureFlag: String): Boolean {
        return featureFlags.get(featureFlag)
    }

    /**
     * Experiments, feature variables and user credentials have no source here: these methods
     * return null or do nothing for any input.
     */
    override fun getActiveVariation(experiment: String): String? = null

    override fun getFeatureVariableString(
        featureFlag: String,
        variableName: String
    ): String? = null

    override fun getFeatureVariableDouble(
        featureFlag: String,
        variableName: String
    ): Double? = null

    override fun setUserCredentials(roleId: String, userId: String?, roleType: String?) = Unit

    override fun getAllFeatureFlags(): FeatureFlags = featureFlags

    override suspend fun loadFeatureFlags(): Result<Boolean> = runCatching {
        withContext(dispatchers.io()) {
            val (code, result, errors) = apolloService.query(
                query = FeatureFlagsQuery(),
                useAuthentication = false,
                cachePolicy = ApolloCachePolicy.NETWORK_FIRST
            )
            // Success needs HTTP 200, a non-null result and non-null featureFlags. Anything else
            // falls through to the throw, which runCatching turns into Result.failure.
            if (result !== null && code == 200) {
                val featureFlagsData = result.featureFlags

                if (featureFlagsData != null) {
                    // Only the values of flags not marked isOptimizely are passed, the same set
                    // that getLocalFeatureFlags seeds.
                    val walletFeatureFlags = featureFlagsData.toWalletFeatureFlags(applicationFlags.filter { !it.isOptimizely }.map { it.value })
                    featureFlags.applyLayer(walletFeatureFlags, "FeatureFlags")
                    return@withContext true
                }
            }

            throw FeatureFlagsError(
                "An error occurred loading the feature flags. ${errors?.message}",
                code,
                errors
            )
        }
    }

    override suspend fun loadUserRoleFeatureFlags(): Result<Boolean> = runCatching {
        withContext(dispatchers.io()) {
            val (code, result, errors) = apolloService.query(
                query = EmployeeFeatureFlagsQuery(),
                cachePolicy = ApolloCachePolicy.NETWORK_FIRST
            )

            // This check is stricter than in loadFeatureFlags: any errors object fails the load,
            // even with code 200.
            if (code != 200 || errors != null) {
                throw FeatureFlagsError(
                    "An error occurred loading the employee feature flags. ${errors?.message}",
                    code,
                    errors
                )
            }

            val featureFlagsData = result?.employee?.featureFlags
            // Missing employee data is not an error: an empty map is still applied as the
            // user-role layer.
            val walletFeatureFlags = featureFlagsData?.toWalletFeatureFlags(employeeFeatureFlags)
                ?: emptyMap()

            featureFlags.applyLayer(walletFeatureFlags, "UserRoleFeatureFlags")

            return@withContext true
        }
    }

    private fun getLocalFeatureFlags(localFlags: List<FeatureFlag>): Map<String, Boolean> {
        return localFlags
            .filter { !it.isOptimizely }
            .associate { featureFlag -> featureFlag.value to (featureFlag.defaultValue ?: false) }
    }

    companion object {
        private const val TAG = "NetworkFeatureFlagRepository"
    }
}
