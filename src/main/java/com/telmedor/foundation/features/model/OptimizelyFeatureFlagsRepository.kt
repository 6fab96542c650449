/*
 * Resolves boolean feature flags and experiment variables through the Optimizely Android SDK,
 * layered over local default values. A FeatureFlags holder starts with the defaults of
 * Optimizely-backed flags. loadFeatureFlags adds a prelogin layer, decided for a persisted visitor
 * id and limited to allowlisted keys. loadUserRoleFeatureFlags adds a role layer that leaves those
 * keys out. The user fields set by setUserCredentials feed every attribute map and choose the
 * Optimizely user id. The Optimizely manager is built lazily, blocking its first caller, and its
 * event hooks send impressions to analytics only while a role id is set.
 */
package com.telmedor.foundation.features.model

import android.content.Context
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.features.FeatureFlag
import com.telmedor.foundation.features.FeatureFlags
import com.telmedor.foundation.features.OptimizelyAnalytics
import com.telmedor.foundation.features.buildEventProperties
import com.telmedor.foundation.features.di.AllFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.optimizely.ab.OptimizelyUserContext
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.event.internal.ImpressionEvent
import com.optimizely.ab.notification.ActivateNotification
import com.optimizely.ab.optimizelydecision.OptimizelyDecideOption
import com.optimizely.ab.optimizelyjson.OptimizelyJSON
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class OptimizelyFeatureFlagsRepository @Inject constructor(
    appEnvProvider: ApplicationEnvironmentProvider,
    @ApplicationContext
    context: Context,
    private val dispatchers: DispatcherProvider,
    @AllFeatureFlags private val allFeatureFlags: List<@JvmSuppressWildcards FeatureFlag>
) : FeatureFlagsRepository {
    /**
     * Null until setUserCredentials runs. While null, decisions use visitorId, impressions are not
     * sent, and loadUserRoleFeatureFlags falls back to local defaults.
     */
    private var userRoleId: String? = null
    private var userId: String? = null
    /**
     * Cleared when a different role id arrives, but kept when the same role is set again with a
     * null role type.
     */
    private var userRoleType: String? = null
    /**
     * Keeps only the first space-separated token of the client version, so "1.2.3 (456)" becomes
     * "1.2.3".
     */
    private val clientVersion = appEnvProvider.currentEnvironment().networkConfig.apolloClientVersion.split(" ").firstOrNull() ?: "N/A"
    /**
     * The base layer holds only flags marked isOptimizely, each mapped to its local default.
     * Overrides and loaded layers are applied on top of it through the same holder.
     */
    private val featureFlags = FeatureFlags(
        origin = FeatureFlagsOrigin.OPTIMIZELY,
        localFlagValues = getLocalFeatureFlags(allFeatureFlags),
    )

    // Allowlist of flag keys eligible for applying during loadFeatureFlags().
    private val preloginAllowlist: Set<String> = allFeatureFlags
        .filter { it.isOptimizely && it.isPreloginEligible }
        .map { it.value }
        .toSet()

    /**
     * The served SDK (3.x) keeps no visitor id of its own, so users without a role get one that is
     * kept in preferences.
     */
    private val visitorId: String by lazy {
        // The first read generates an id and stores it with apply(), which writes asynchronously.
        // Later reads in the same process reuse the lazy value, and later launches read it back
        // from preferences. The id is "vuid_" followed by a dashless UUID.
        val prefs = context.getSharedPreferences(VISITOR_PREFS, Context.MODE_PRIVATE)
        prefs.getString(VISITOR_ID_KEY, null)
            ?: "vuid_${UUID.randomUUID().toString().replace("-", "")}".also { prefs.edit().putString(VISITOR_ID_KEY, it).apply() }
    }

    // Cache for de-duping impression events.
    private val cachedExperiments: MutableMap<String, String> = mutableMapOf()

    /**
     * GustoAnalytics.require() runs on the first impression, not when the repository is
     * constructed.
     */
    private val optimizelyAnalytics: OptimizelyAnalytics by lazy { OptimizelyAnalytics(GustoAnalytics.require()) }

    /**
     * runBlocking blocks whichever thread first touches this property. That can be a synchronous
     * getter such as getActiveVariation, or a load running on the io dispatcher. Events are
     * flushed every 45 seconds and the datafile is re-downloaded every 15 minutes.
     */
    private val optimizelyManager by lazy {
        // Builds and initializes the Optimizely manager synchronously.
        runBlocking {
            // Only ImpressionEvents are forwarded, and the role id is read when the event is
            // processed, not when the decision was made.
            OptimizelyManager
                .builder()
                .withEventProcessor { event ->
                    (event as? ImpressionEvent)?.let { event ->
                        userRoleId?.let { roleId ->
                            optimizelyAnalytics.trackImpression(
                                getOptimizelyAttrs() + event.buildEventProperties(
                                    roleId = roleId
                                )
                            )
                        } ?: Log.notifyException(
                            FeatureFlagsError("No role found trying to send impression event"),
                            Log.Severity.ERROR,
                            "No role found trying to send impression event"
                        )
                    }
                }
                .withEventDispatchInterval(OPTIMIZELY_FLUSH_INTERVAL, TimeUnit.SECONDS)
                .withDatafileDownloadInterval(OPTIMIZELY_REFRESH_INTERVAL, TimeUnit.MINUTES)
                .withSDKKey(appEnvProvider.currentEnvironment().optimizelyKey)
                .build(context)
                .apply {
                    // Initialization uses the environment's bundled raw datafile resource and
                    // finishes inside runBlocking, before the lazy value is returned.
                    initialize(
                        context,
                        appEnvProvider.currentEnvironment().optimizelyDataFileRawRes,
                        true,
                        true
                    )
                    // If the notification center is null, no handler is registered and
                    // activate-based impressions are never tracked.
                    optimizely.notificationCenter?.addNotificationHandler(
                        ActivateNotification::class.java
                    ) {
                        Log.i("ActivateNotification: experiment=${it.experiment.key}, variation=${it.variation.key}")
                        // Goes through trackImpression, which drops a repeat of an already-tracked
                        // experiment/variation pair.
                        trackImpression(it)
                    }
                }
        }
    }

    /**
     * Example: (A, u, "admin") followed by (A, u, null) keeps "admin", while a later (B, u, null)
     * clears the role type.
     */
    override fun setUserCredentials(
        roleId: String,
        userId: String?,
        roleType: String?
    ) {
        // Overwritten even with null, which removes the user_id attribute from later attribute
        // maps.
        this.userId = userId
        if (roleId != userRoleId) {
            // Reset role type when the role changes.
            userRoleType = null
        }
        userRoleId = roleId
        roleType?.let { userRoleType = it }
    }

    override fun applyOverride(featureFlag: String, value: Boolean) {
        featureFlags.override(featureFlag, value)
    }

    override fun removeOverride(featureFlag: String) {
        featureFlags.removeOverride(featureFlag)
    }

    override fun getOverrides(): Map<String, Boolean> {
        // Returns an empty map when the "Override" layer is absent or is not a map.
        return featureFlags.allLayers["Override"] as? Map<String, Boolean> ?: emptyMap()
    }

    override fun resetOverrides() {
        featureFlags.resetOverrides()
    }

    override fun getFeatureFlagValue(featureFlag: String): Boolean {
        // Reads only the layers already applied and never calls the SDK, so values before a load
        // are local defaults or overrides.
        return featureFlags.get(featureFlag)
    }

    /**
     * Attributes are built before the id is chosen, and the role id is copied to a local variable
     * so it is read only once.
     */
    private fun currentUserContext(): OptimizelyUserContext? {
        val attrs = getOptimizelyAttrs()
        return optimizelyManager.optimizely.let { optimizely ->
            val roleId = userRoleId
            if (roleId != null) {
                optimizely.createUserContext(roleId, attrs)
            } else {
                optimizely.createUserContext(visitorId, attrs).also {
                    if (it == null) Log.w("Failed to create Optimizely user context")
                }
            }
        }
    }

    override fun getFeatureVariableDouble(
        featureFlag: String,
        variableName: String,
    ): Double? {
        // Only numeric variables convert: an Int 3 gives 3.0, and a string or missing variable
        // gives null.
        return (currentUserContext()?.decide(featureFlag)?.variables?.toMap()?.get(variableName) as? Number)?.toDouble()
    }

    override fun getFeatureVariableString(
        featureFlag: String,
        variableName: String,
    ): String? {
        // JSON-object variables arrive as maps and are re-serialised through OptimizelyJSON. Other
        // non-string values use toString(), so Boolean true becomes "true".
        return currentUserContext()?.decide(featureFlag)?.variables?.toMap()?.get(variableName)
            ?.let { value ->
                when (value) {
                    is String -> value
                    is Map<*, *> -> @Suppress("UNCHECKED_CAST") OptimizelyJSON(value as Map<String, Any>).toString()
                    // WARNING: toString() on List produces "[a, b, c]" format (NOT JSON "[a,b,c]").
                    is List<*> -> {
                        Log.w("Unexpected List-typed Optimizely variable '$variableName' on flag '$featureFlag'; using toString()")
                        value.toString()
                    }
                    else -> value.toString()
                }
            }
    }

    override fun getActiveVariation(experiment: String): String? {
        Log.i("getActiveVariation: experiment=$experiment, userRoleId=$userRoleId")
        // Returns null when no user context can be created, and also when decide returns null.
        val context = currentUserContext() ?: return null
        return context.decide(experiment).also {
            Log.i("getActiveVariation: decision=$it, variationKey=${it?.variationKey}")
        }?.variationKey
    }

    override fun getAllFeatureFlags(): FeatureFlags {
        return featureFlags
    }

    /**
     * runCatching would also catch coroutine cancellation. onFailure rethrows
     * CancellationException so that cancelling the caller still propagates.
     */
    override suspend fun loadFeatureFlags(): Result<Boolean> {
        return runCatching {
            withContext(dispatchers.io()) {
                val attrs = getOptimizelyAttrs()
                // Always decided for visitorId, even after a role is set. DISABLE_DECISION_EVENT
                // stops decideAll from sending impressions. ENABLED_FLAGS_ONLY means disabled
                // flags are absent rather than false, so every returned key maps to true.
                val flags = optimizelyManager.optimizely.createUserContext(visitorId, attrs)
                    ?.decideAll(
                        listOf(
                            OptimizelyDecideOption.DISABLE_DECISION_EVENT,
                            OptimizelyDecideOption.ENABLED_FLAGS_ONLY
                        )
                    )?.filterKeys { it in preloginAllowlist }
                    ?.mapValues { true }
                    ?: emptyMap<String, Boolean>().also {
                        Log.w("Optimizely SDK responded with null prelogin flags")
                    }
                // The layer is replaced under this name on each load. A null SDK response applies
                // an empty map.
                featureFlags.applyLayer(layer = flags, layerName = "PreloginFeatureFlags")
                true
            }
        }.onFailure { if (it is CancellationException) throw it }
    }

    override suspend fun loadUserRoleFeatureFlags(): Result<Boolean> {
        return runCatching {
            withContext(dispatchers.io()) {
                // A null role id, or a null decideAll result, both fall back to local defaults. In
                // the null-result case two errors are logged.
                val flags =
                    userRoleId?.let {
                        val attrs = getOptimizelyAttrs()
                        optimizelyManager.optimizely.createUserContext(it, attrs)
                            ?.decideAll(
                                listOf(
                                    OptimizelyDecideOption.DISABLE_DECISION_EVENT,
                                    OptimizelyDecideOption.ENABLED_FLAGS_ONLY
                                )
                            )
                            ?.mapValues { true }
                            .also { flags ->
                                if (flags == null) {
                                    Log.notifyException(
                                        FeatureFlagsError(
                                            "Null or empty Optimizely response"
                                        ), Log.Severity.ERROR, "Optimizely SDK responded with null or empty active flags"
                                    )
                                }
                            }
                    } ?: run {
                        val localFlags = getLocalFeatureFlags(allFeatureFlags)
                        Log.notifyException(
                            FeatureFlagsError(
                                "Null or empty Optimizely response, using default flags ($allFeatureFlags)"
                            ), Log.Severity.ERROR, "Optimizely SDK with null flags or invalid Role, using default flags"
                        )
                        localFlags
                    }
                // Allowlisted keys are removed so they come only from the prelogin layer. This
                // holds even when local defaults are used.
                featureFlags.applyLayer(
                    layer = flags.filterKeys { it !in preloginAllowlist },
                    layerName = "UserRoleFeatureFlags"
                )
                true
            }
        }.onFailure { if (it is CancellationException) throw it }
    }

    /**
     * Looks up the experiment and the variation by key in the current project config, not in the
     * notification's own objects.
     */
    private fun trackImpression(notification: ActivateNotification) {
        val projectConfig = optimizelyManager.optimizely.projectConfig
        val experiment = projectConfig?.experiments?.firstOrNull {
            it.key == notification.experiment.key
        }
        val variation = experiment?.variations?.firstOrNull {
            it.key == notification.variation.key
        }
        val userRoleId = this.userRoleId
        when {
            // A variation that differs from the cached one for the same experiment is tracked
            // again and replaces the cache entry. The cache is kept across role changes.
            experiment == null || variation == null -> Log.w("Activate notification did not deliver impression event, experiment or variation not found")
            // Avoid duplicate impressions for an already tracked variation
            cachedExperiments[experiment.key] == variation.key -> Log.w("Skipping Optimizely experiment impression: $experiment already tracked with $variation")
            // The cache is written only after tracking succeeds, so a notification that arrives
            // with no role can be tracked later once a role exists.
            userRoleId != null -> {
                val properties = getOptimizelyAttrs() + buildEventProperties(
                    roleId = userRoleId,
                    experiment = experiment,
                    variation = variation
                )
                optimizelyAnalytics.trackImpression(properties)
                cachedExperiments[experiment.key] = variation.key
                Log.i("Optimizely ActivateNotification was sent")
            }

            else -> Log.w("No role found trying to send activate event — experiment is not active")
        }
    }

    /**
     * Platform, version and app name are always present. User id, role id and role type are added
     * only when non-null. A read-only copy is returned.
     */
    private fun getOptimizelyAttrs(): Map<String, String> {
        val attributeMap = mutableMapOf(
            OPTIMIZELY_KEY_PLATFORM to OPTIMIZELY_VALUE_PLATFORM,
            OPTIMIZELY_KEY_VERSION to clientVersion,
            OPTIMIZELY_KEY_APP_NAME to OPTIMIZELY_VALUE_APPLICATION
        )
        userId?.let { attributeMap[OPTIMIZELY_USER_ID] = it }
        userRoleId?.let { attributeMap[OPTIMIZELY_KEY_ROLE_ID] = it }
        userRoleType?.let { attributeMap[OPTIMIZELY_KEY_ROLE_TYPE] = it }
        return attributeMap.toMap()
    }

    private fun getLocalFeatureFlags(
        localFlags: List<FeatureFlag>
    ): Map<String, Boolean> {
        // A null defaultValue becomes false. If two flags share a key, associateBy keeps the last
        // one.
        return localFlags
            .filter { it.isOptimizely }
            .associateBy({ it.value }, { it.defaultValue == true })
    }

    companion object {
        private const val TAG = "OptimizelyFeatureFlagsRepository"
        private const val OPTIMIZELY_KEY_PLATFORM = "app_platform"
        private const val OPTIMIZELY_KEY_VERSION = "app_version"
        private const val OPTIMIZELY_KEY_APP_NAME = "app_name"
        private const val OPTIMIZELY_KEY_ROLE_ID = "user_role_id"
        private const val OPTIMIZELY_KEY_ROLE_TYPE = "user_role_type"
        private const val OPTIMIZELY_USER_ID = "user_id"
        /**
         * Minutes, per the datafile download interval setting.
         */
        private const val OPTIMIZELY_REFRESH_INTERVAL = 15L
        /**
         * Seconds, per the event dispatch interval setting.
         */
        private const val OPTIMIZELY_FLUSH_INTERVAL = 45L
        private const val OPTIMIZELY_VALUE_PLATFORM = "Android"
        private const val OPTIMIZELY_VALUE_APPLICATION = "wallet"
        private const val VISITOR_PREFS = "optimizely_visitor"
        private const val VISITOR_ID_KEY = "vuid"
    }
}
