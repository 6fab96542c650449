/*
 * Supplies the single app-wide menu analytics logger, built over the navigation catalog.
 */
package com.telmedor.manifest.nav.di

import com.telmedor.manifest.analytics.ManifestMenuAnalyticsLogger
import com.telmedor.manifest.analytics.MemberizedMemberNavigationCatalog
import com.telmedor.manifest.api.ManifestMenuAnalytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Provides the [ManifestMenuAnalytics] implementation, backed by the
 * navigation catalog.
 */
@Module
object ManifestAnalyticsModule {
  @Provides
  @Singleton
  fun provideManifestMenuAnalytics(): ManifestMenuAnalytics =
    ManifestMenuAnalyticsLogger(MemberizedMemberNavigationCatalog.require())
}
