/*
 * Builds the app-wide ObservabilityManager for Hilt's singleton component. It reads the current
 * application environment and passes its application id, Datadog key and network environment key,
 * plus the build flavor, into a DatadogObservabilityManager.
 */
package com.telmedor.foundation.observability.di

import android.content.Context
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.foundation.observability.session.DatadogObservabilityManager
import com.telmedor.foundation.observability.session.ObservabilityManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Module to provide observability tools: Datadog.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object ObservabilityModule {
    @Provides
    @Singleton
    fun providesObservabilityManager(
        @ApplicationContext context: Context,
        applicationEnvironmentProvider: ApplicationEnvironmentProvider,
    ): ObservabilityManager {
        // Read only once, when the singleton is first built. The flavor comes from the provider
        // directly, not from this environment.
        val environment = applicationEnvironmentProvider.currentEnvironment()
        return DatadogObservabilityManager(
            applicationContext = context,
            applicationId = environment.applicationId,
            datadogApiKey = environment.datadogApiKey,
            environmentKey = environment.networkConfig.environmentKey,
            buildFlavor = applicationEnvironmentProvider.applicationFlavor(),
        )
    }
}
