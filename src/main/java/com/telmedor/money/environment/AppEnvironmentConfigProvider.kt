package com.telmedor.money.environment

import com.telmedor.android.tools.GustoApplicationPreferences
import com.telmedor.environment.ApplicationEnvironment
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.environment.CONFIG_KEY_DEMO
import com.telmedor.environment.CONFIG_KEY_DYNAMIC
import com.telmedor.environment.CONFIG_KEY_LOCAL
import com.telmedor.environment.CONFIG_KEY_PRODUCTION
import com.telmedor.environment.CONFIG_KEY_STAGING
import com.telmedor.environment.NetworkConfiguration
import com.telmedor.environment.localBackendUrl
import com.telmedor.money.R
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The application's environments: production (the default), staging, demo, local and the preview
 * environments added at run time from the developer options. The app's preferences keep the selection
 * and the preview environments across the restart that follows a switch.
 * With the local backend setting ([localBackendUrl]), the local environment is that backend and the current one,
 * the agent chat service included.
 *
 * The service keys (analytics, flags, chat, OCR, observability, ID capture, push messaging) are not part
 * of the source and are left empty; the chat service gets a placeholder host like the others, since it is
 * parsed as a URL. The local environment, this project's own backend, has a push messaging key id.
 */
@Singleton
class AppEnvironmentConfigProvider @Inject constructor() : ApplicationEnvironmentProvider {

    private val localBackend = localBackendUrl()

    private val environments: MutableList<ApplicationEnvironment> = mutableListOf(
        AppEnvironment(AppNetworkConfiguration(CONFIG_KEY_PRODUCTION, "https://app.example", "https://graphql.app.example"), enforceTMXSession = true),
        AppEnvironment(AppNetworkConfiguration(CONFIG_KEY_STAGING, "https://app.staging.example", "https://graphql.app.staging.example")),
        AppEnvironment(AppNetworkConfiguration(CONFIG_KEY_DEMO, "https://app.demo.example", "https://graphql.app.demo.example")),
        AppEnvironment(
            AppNetworkConfiguration(
                CONFIG_KEY_LOCAL,
                localBackend ?: "http://app.dev.example:3000",
                localBackend?.let { "$it/graphql" } ?: "http://graphql.app.dev.example:4000",
            ),
            salesforceUrl = localBackend ?: CHAT_URL,
            iterableKeyId = LOCAL_MESSAGING_KEY_ID,
        ),
    )

    /** Absent only in hosts that start no application preferences. */
    private val preferences = runCatching { GustoApplicationPreferences.require() }.getOrNull()

    init {
        preferences?.previewEnvironments()?.forEach(::addDynamicEnvironment)
    }

    @Volatile
    private var current: ApplicationEnvironment = when {
        localBackend != null -> environments.first { it.networkConfig.environmentKey == CONFIG_KEY_LOCAL }
        else -> environments.firstOrNull { it.networkConfig.displayName() == preferences?.selectedEnvironment() } ?: environments.first()
    }

    override fun availableEnvironments(): List<ApplicationEnvironment> = synchronized(environments) { environments.toList() }

    override fun currentEnvironment(): ApplicationEnvironment = current

    override fun setCurrentEnvironment(env: ApplicationEnvironment) {
        current = env
        preferences?.setSelectedEnvironment(env.networkConfig.displayName())
    }

    /** A preview environment is the subdomain under the preview host; adding the same one twice keeps one. */
    override fun addDynamicEnvironment(previewEnvironmentName: String) {
        val baseUrl = "https://$previewEnvironmentName$PREVIEW_HOST"
        synchronized(environments) {
            if (environments.none { it.networkConfig.baseUrl == baseUrl }) {
                environments += AppEnvironment(
                    AppNetworkConfiguration(CONFIG_KEY_DYNAMIC, baseUrl, "https://graphql.$previewEnvironmentName$PREVIEW_HOST"),
                )
            }
        }
        preferences?.run { setPreviewEnvironments(previewEnvironments() + previewEnvironmentName) }
    }

    override fun applicationFlavor(): String = FLAVOR

    override fun userFacingVersionString(): String = "$VERSION ($BUILD_NUMBER)"

    private class AppNetworkConfiguration(
        override val environmentKey: String,
        override val baseUrl: String,
        override val graphQLGatewayUrl: String,
    ) : NetworkConfiguration {
        override val userAgent: String = "$APPLICATION_ID/$VERSION ($BUILD_NUMBER; Android)"
        override val apolloClientName: String = APPLICATION_ID
        override val apolloClientVersion: String = "$VERSION ($BUILD_NUMBER)"
    }

    private class AppEnvironment(
        override val networkConfig: NetworkConfiguration,
        override val enforceTMXSession: Boolean = false,
        override val salesforceUrl: String = CHAT_URL,
        override val iterableKeyId: String = "",
    ) : ApplicationEnvironment {
        override val amplitudeApiKey: String = ""
        override val salesforceDeveloperName: String = ""
        override val salesforceOrgId: String = ""
        override val optimizelyKey: String = ""
        override val optimizelyDataFileRawRes: Int = R.raw.optimizely_datafile
        override val applicationId: String = APPLICATION_ID
        override val ocrUrl: String = ""
        override val ocrUsername: String = ""
        override val ocrApiKey: String = ""
        override val ocrClientId: String = ""
        override val datadogApiKey: String = ""
        override val snowplowTrackingUrl: String = ""
        override val dalratixKey: String = ""
        override val iterableKey: String = ""
    }

    private companion object {
        const val APPLICATION_ID = "com.telmedor.money"
        const val VERSION = "3.72.0"
        const val BUILD_NUMBER = 38982
        const val FLAVOR = "production"
        const val PREVIEW_HOST = ".preview.app.example"
        const val CHAT_URL = "https://chat.app.example"
        /** The local backend's push key id: it answers the push JWT query from its data folder. */
        const val LOCAL_MESSAGING_KEY_ID = "local"
    }
}
