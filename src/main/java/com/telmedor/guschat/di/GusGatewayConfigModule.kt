/*
 * Chooses the gateway base URL, bound under the GusGatewayBaseUrl qualifier, from the current
 * environment's network key; the result is computed once per process.
 */
package com.telmedor.guschat.di

import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.environment.localBackendUrl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object GusGatewayConfigModule {
    private const val GUS_GATEWAY_PRODUCTION = "https://chat-gateway.app.company.example"

    private const val GUS_GATEWAY_STAGING = "https://chat-gateway.app.company-staging.example"

    private const val GUS_GATEWAY_DEMO = "https://chat-gateway.app.company-demo.example"

    private const val GUS_GATEWAY_DEVELOPMENT = "http://10.0.2.2:3001"

    @Provides
    @Singleton
    @GusGatewayBaseUrl
    fun provideGusGatewayBaseUrl(environmentProvider: ApplicationEnvironmentProvider): String {
        val environmentKey = environmentProvider.currentEnvironment().networkConfig.environmentKey
        // Only three keys are matched, so any other key, misspellings included, falls back to
        // staging. A "local" key uses localBackendUrl() when it is non-null and the development
        // constant otherwise.
        return when (environmentKey) {
            "production" -> GUS_GATEWAY_PRODUCTION
            "demo" -> GUS_GATEWAY_DEMO
            "local" -> localBackendUrl() ?: GUS_GATEWAY_DEVELOPMENT
            else -> GUS_GATEWAY_STAGING
        }
    }
}
