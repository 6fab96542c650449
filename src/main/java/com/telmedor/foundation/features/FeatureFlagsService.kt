/*
 * Routes feature-flag reads, user credentials, loading and local overrides to one of two
 * FeatureFlagsRepository instances, chosen by FeatureFlagsOrigin or by FeatureFlag.isOptimizely.
 * In debug builds, overrides are mirrored into FeatureFlagOverrideStore. They are restored on
 * construction, saved after each change, cleared on reset, and pruned after a fully successful
 * user-flag load. Loading calls both repositories one after the other and folds their two Result
 * values into a single outcome or callback. The companion holds the most recently constructed
 * instance and one listener that runs after user-role flag loads.
 */
package com.telmedor.foundation.features

import com.telmedor.foundation.features.di.GustoRepository
import com.telmedor.foundation.features.di.IsDebugBuild
import com.telmedor.foundation.features.di.OptimizelyRepository
import com.telmedor.foundation.features.experiments.Experiment
import com.telmedor.foundation.features.model.FeatureFlagOverrideStore
import com.telmedor.foundation.features.model.FeatureFlagsError
import com.telmedor.foundation.features.model.FeatureFlagsOrigin
import com.telmedor.foundation.features.model.FeatureFlagsRepository
import com.telmedor.foundation.features.model.OptimizelyFeatureFlagsRepository
import com.telmedor.foundation.features.model.overrides
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.session.ObservabilityManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Every origin other than OPTIMIZELY, WALLET included, is handled by the gusto repository, so the
 * two FeatureFlagsOrigin cases used here map to the two injected repositories.
 */
@Singleton
class FeatureFlagsService @Inject constructor(
    @OptimizelyRepository private val optimizelyRepository: FeatureFlagsRepository,
    @GustoRepository private val gustoRepository: FeatureFlagsRepository,
    private val observabilityManager: ObservabilityManager,
    private val overrideStore: FeatureFlagOverrideStore,
    @IsDebugBuild private val isDebug: Boolean
) {

    /**
     * Publishes this object through the companion as soon as it is built, so the instance getter
     * returns null until the injector has constructed the service; stored overrides are reapplied
     * only in debug builds.
     */
    init {
        instance = this
        if (isDebug) {
            restoreOverrides()
        }
    }

    private fun restoreOverrides() {
        restoreOverridesForOrigin(FeatureFlagsOrigin.OPTIMIZELY, optimizelyRepository)
        restoreOverridesForOrigin(FeatureFlagsOrigin.WALLET, gustoRepository)
    }

    /**
     * Reads the saved flag-to-value map for one origin and reapplies each entry to its repository;
     * nothing is written back to the store here.
     */
    private fun restoreOverridesForOrigin(origin: FeatureFlagsOrigin, repo: FeatureFlagsRepository) {
        overrideStore.load(origin).forEach { (flag, value) ->
            repo.applyOverride(flag, value)
        }
    }

    fun setUserCredentials(
        userRoleId: String,
        userId: String?,
        roleType: String?
    ) {
        // Both repositories receive identical credentials, Optimizely first; null userId or
        // roleType values are forwarded unchanged.
        val repositories = listOf(optimizelyRepository, gustoRepository)

        repositories.forEach { repository ->
            repository.setUserCredentials(
                userRoleId = userRoleId,
                userId = userId,
                roleType = roleType
            )
        }
    }

    fun applyOverride(
        origin: FeatureFlagsOrigin,
        featureFlag : String,
        value: Boolean
    ) {
        // Any origin that is not OPTIMIZELY falls through to the gusto repository.
        val repo = if (origin == FeatureFlagsOrigin.OPTIMIZELY) optimizelyRepository else gustoRepository
        repo.applyOverride(featureFlag, value)
        if (isDebug) {
            // Saves the repository's whole current override map for this origin, not just the flag
            // that changed.
            overrideStore.save(origin, repo.overrides)
        }
    }

    fun getOverrides(origin: FeatureFlagsOrigin): Map<String, Boolean> {
        val repo = if (origin == FeatureFlagsOrigin.OPTIMIZELY) optimizelyRepository else gustoRepository
        return repo.overrides
    }

    fun removeOverride(
        origin: FeatureFlagsOrigin,
        featureFlag: String
    ) {
        val repo = if (origin == FeatureFlagsOrigin.OPTIMIZELY) optimizelyRepository else gustoRepository
        // As with applyOverride, the store is updated only in debug builds, with the full
        // remaining map after the removal.
        repo.removeOverride(featureFlag)
        if (isDebug) {
            overrideStore.save(origin, repo.overrides)
        }
    }

    /**
     * Clears overrides in both repositories; in debug builds the store is cleared for all origins
     * in one call.
     */
    fun resetOverrides() {
        listOf(optimizelyRepository, gustoRepository).forEach { it.resetOverrides() }
        if (isDebug) {
            overrideStore.clearAll()
        }
    }

    /**
     * Removes persisted overrides that match the current values from the source.
     */
    fun pruneRedundantOverrides() {
        // Overrides are only persisted in debug builds, so release builds skip pruning entirely.
        if (!isDebug) return

        pruneForOrigin(FeatureFlagsOrigin.OPTIMIZELY, optimizelyRepository)
        pruneForOrigin(FeatureFlagsOrigin.WALLET, gustoRepository)
    }

    /**
     * Finds the source value behind each override by removing the override, reading the flag, then
     * reapplying the override. For example, override beta=true with source true is queued for
     * removal, while override beta=false with source true is kept. Queued flags are removed after
     * the loop, and the store is saved only if at least one flag was removed.
     */
    private fun pruneForOrigin(origin: FeatureFlagsOrigin, repo: FeatureFlagsRepository) {
        val overrides = repo.overrides
        if (overrides.isEmpty()) return

        val toRemove = mutableMapOf<String, Boolean>()
        for ((flag, overrideValue) in overrides) {
            repo.removeOverride(flag)
            val sourceValue = repo.getFeatureFlagValue(flag)
            // Reapplying before the next iteration leaves every override in place while the
            // remaining flags are compared.
            repo.applyOverride(flag, overrideValue)

            if (sourceValue == overrideValue) {
                toRemove[flag] = overrideValue
            }
        }
        toRemove.keys.forEach { repo.removeOverride(it) }
        if (toRemove.isNotEmpty()) {
            overrideStore.save(origin, repo.overrides)
        }
    }

    /**
     * The repository is picked by the flag's isOptimizely property, and the flag's value string is
     * the key passed on; a null result is returned as is.
     */
    fun getFeatureVariableDouble(featureFlag: FeatureFlag, variableName: String): Double? {
        val repository = if (featureFlag.isOptimizely) {
            optimizelyRepository
        } else {
            gustoRepository
        }
        return repository.getFeatureVariableDouble(
            featureFlag = featureFlag.value,
            variableName = variableName
        )
    }

    fun getFeatureVariableString(featureFlag: FeatureFlag, variableName: String): String? {
        val repository = if (featureFlag.isOptimizely) {
            optimizelyRepository
        } else {
            gustoRepository
        }
        return repository.getFeatureVariableString(
            featureFlag = featureFlag.value,
            variableName = variableName
        )
    }

    /**
     * Unlike the variable getters, every boolean read is reported to observabilityManager with the
     * flag key and the returned value.
     */
    fun getFeatureFlagValue(featureFlag: FeatureFlag) : Boolean {
        val repository = if (featureFlag.isOptimizely) {
            optimizelyRepository
        } else {
            gustoRepository
        }
        val featureFlagValue = repository.getFeatureFlagValue(featureFlag = featureFlag.value)
        observabilityManager.trackFeatureFlagEvent(featureFlag.value, featureFlagValue)
        return featureFlagValue
    }

    fun getAllFeatureFlags(): List<FeatureFlags> {
        val repositories = listOf(optimizelyRepository, gustoRepository)

        // Returns one FeatureFlags entry per repository, Optimizely's first.
        return repositories.map { repository ->
            repository.getAllFeatureFlags()
        }
    }

    fun getActiveVariant(experiment: Experiment): String? {
        // Experiments are resolved only through the Optimizely repository, which is cast to
        // OptimizelyFeatureFlagsRepository to reach getActiveVariation; the result is logged and
        // returned unchanged, null included.
        val result = (optimizelyRepository as OptimizelyFeatureFlagsRepository).getActiveVariation(experiment.value)
        Log.d("FeatureFlagsService", "getActiveVariant: experiment=${experiment.value}, result=$result")
        return result
    }

    @Deprecated("Use loadFeatureFlagsWithResult instead")
    suspend fun loadFeatureFlags(callback: ((isLoadingSuccessful: Boolean) -> Unit)? = null) {
        // The two loads run in sequence, and the measured time covers both. A failure in the first
        // is reported and clears the success flag but does not skip the second, so the callback
        // gets true only if both succeed.
        val currentTime = System.currentTimeMillis()
        var isLoadingSuccessful = true

        optimizelyRepository.loadFeatureFlags().onFailure { exception ->
            isLoadingSuccessful = false
            Log.notifyException(exception, Log.Severity.ERROR, "An error occurred fetching the Optimizely Feature flags")
        }

        gustoRepository.loadFeatureFlags().onFailure { exception ->
            isLoadingSuccessful = false
            Log.notifyException(exception, Log.Severity.ERROR, "An error occurred fetching the Wallet Feature flags")
        }

        val totalTimeInMillis = System.currentTimeMillis() - currentTime
        Log.ddInfoLog(TAG, "Feature flags loaded from the repositories ($totalTimeInMillis milliseconds).")
        callback?.invoke(isLoadingSuccessful)
    }

    /**
     * Both loads always run before any error is examined. If both fail, the returned
     * FeatureFlagsError carries both messages and no cause; if only one fails, its exception
     * becomes the cause. For example, an Optimizely failure with message "timeout" alone yields
     * "Optimizely feature flags failed to load: timeout".
     */
    suspend fun loadDefaultFeatureFlagsWithResult(): Result<Unit> {
        val currentTime = System.currentTimeMillis()

        // Load feature flags from both repositories
        val optimizelyResult = optimizelyRepository.loadFeatureFlags()
        val gustoResult = gustoRepository.loadFeatureFlags()

        // Check for failures
        val optimizelyError = optimizelyResult.exceptionOrNull()
        val gustoError = gustoResult.exceptionOrNull()

        val totalTimeInMillis = System.currentTimeMillis() - currentTime
        Log.ddInfoLog(TAG, "Feature flags loaded from the repositories ($totalTimeInMillis milliseconds).")

        return when {
            optimizelyError != null && gustoError != null -> {
                Result.failure(
                    FeatureFlagsError(
                    message = "Both feature flag repositories failed: " +
                    "Optimizely (${optimizelyError.message}), Wallet (${gustoError.message})"
                ))
            }
            optimizelyError != null -> {
                Result.failure(FeatureFlagsError(
                    message = "Optimizely feature flags failed to load: ${optimizelyError.message}",
                    cause = optimizelyError
                ))
            }
            gustoError != null -> {
                Result.failure(FeatureFlagsError(
                    message = "Wallet feature flags failed to load: ${gustoError.message}",
                    cause = gustoError
                ))
            }
            else -> Result.success(Unit)
        }
    }

    @Deprecated("Use loadUserRoleFeatureFlagsWithResult instead")
    suspend fun loadUserRoleFeatureFlags(
        callback: ((isLoadingSuccessful: Boolean) -> Unit)? = null,
    ) {
        // Mirrors loadFeatureFlags for user-role flags, then calls the shared
        // onUserRoleFlagsLoaded listener after the callback, whatever the outcome.
        val currentTime = System.currentTimeMillis()
        var isLoadingSuccessful = true

        optimizelyRepository.loadUserRoleFeatureFlags().onFailure { exception ->
            isLoadingSuccessful = false
            Log.notifyException(exception, Log.Severity.ERROR, "An error occurred fetching the Optimizely User feature flags")
        }

        gustoRepository.loadUserRoleFeatureFlags().onFailure { exception ->
            isLoadingSuccessful = false
            Log.notifyException(exception, Log.Severity.ERROR, "An error occurred fetching the Wallet User feature flags")
        }

        val totalTimeInMillis = System.currentTimeMillis() - currentTime
        Log.ddInfoLog(TAG, "User feature flags loaded from the repositories ($totalTimeInMillis milliseconds).")
        callback?.invoke(isLoadingSuccessful)
        onUserRoleFlagsLoaded?.invoke()
    }

    suspend fun loadUserSpecificFeatureFlagsWithResult(): Result<Unit> {
        val currentTime = System.currentTimeMillis()

        // Load user feature flags from both repositories
        val optimizelyResult = optimizelyRepository.loadUserRoleFeatureFlags()
        val gustoResult = gustoRepository.loadUserRoleFeatureFlags()

        // Check for failures
        val optimizelyError = optimizelyResult.exceptionOrNull()
        val gustoError = gustoResult.exceptionOrNull()

        val totalTimeInMillis = System.currentTimeMillis() - currentTime
        Log.ddInfoLog(TAG, "User feature flags loaded from the repositories ($totalTimeInMillis milliseconds).")
        // The listener fires before the results are examined, so it runs on failure as well as on
        // success.
        onUserRoleFlagsLoaded?.invoke()

        return when {
            optimizelyError != null && gustoError != null -> {
                Result.failure(
                    FeatureFlagsError(
                        message = "Both User feature flag repositories failed: " +
                                "Optimizely (${optimizelyError.message}), Wallet (${gustoError.message})"
                    ))
            }
            optimizelyError != null -> {
                Result.failure(FeatureFlagsError(
                    message = "Optimizely User feature flags failed to load: ${optimizelyError.message}",
                    cause = optimizelyError
                ))
            }
            gustoError != null -> {
                Result.failure(FeatureFlagsError(
                    message = "Wallet User feature flags failed to load: ${gustoError.message}",
                    cause = gustoError
                ))
            }
            else -> {
                // Pruning runs only when both user-role loads succeed, so each override is
                // compared against freshly loaded values.
                pruneRedundantOverrides()
                Result.success(Unit)
            }
        }
    }

    /**
     * instance is assigned only by init, since its setter is private; Java callers read it through
     * currentInstance, and getInstance returns the same value. onUserRoleFlagsLoaded is a single
     * static slot, so assigning it replaces any earlier listener.
     */
    companion object {
        private const val TAG = "FeatureFlagsService"
        var instance: FeatureFlagsService? = null
            @JvmName("currentInstance") get
            private set
        fun getInstance() = instance

        // Listener called after user role feature flags have been loaded
        var onUserRoleFlagsLoaded: (() -> Unit)? = null
    }
}
