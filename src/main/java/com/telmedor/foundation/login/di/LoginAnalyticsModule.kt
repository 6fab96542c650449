/*
 * Supplies the login analytics objects as app-wide singletons. It builds them from the shared
 * analytics interfaces already present in the graph, so every login screen reports through the
 * same instances.
 */
package com.telmedor.foundation.login.di

import com.telmedor.foundation.analytics.LegacyAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.login.catalog.login.LoginCatalog
import com.telmedor.foundation.login.catalog.login.LoginLegacyAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LoginAnalyticsModule {
    /**
     * Singleton scope means LoginCatalog.require runs once per component; later injections reuse
     * that first result.
     */
    @Singleton
    @Provides
    fun provideLoginCatalog(analytics: IGustoAnalytics): LoginCatalog {
        return LoginCatalog.require(analytics)
    }

    /**
     * Wraps the injected LegacyAnalytics once and shares the wrapper across the app.
     */
    @Singleton
    @Provides
    fun provideLoginLegacyAnalytics(legacyAnalytics: LegacyAnalytics): LoginLegacyAnalytics {
        return LoginLegacyAnalytics(legacyAnalytics)
    }
}
