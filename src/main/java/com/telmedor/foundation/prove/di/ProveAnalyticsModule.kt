/*
 * Dagger module that exposes one app-wide ProveCatalog built from the injected analytics.
 */
package com.telmedor.foundation.prove.di

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.prove.catalog.ProveCatalog
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Provides the [ProveCatalog] singleton.
 */
@Module
object ProveAnalyticsModule {
  /**
   * Singleton scope means ProveCatalog.require runs once per component.
   */
  @Provides
  @Singleton
  fun provideProveCatalog(analytics: IGustoAnalytics): ProveCatalog = ProveCatalog.require(analytics)
}
