/*
 * Exposes the retirement analytics catalog to Dagger, deriving it from the shared analytics
 * instance.
 */
package com.telmedor.retirement.di

import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.retirement.analytics.RetirementCatalog
import dagger.Module
import dagger.Provides

/**
 * Provides the [RetirementCatalog] resolved from the [GustoAnalytics] instance.
 */
@Module
object RetirementAnalyticsModule {
    /**
     * This provider has no scope, so each injection point calls both require functions again.
     */
    @Provides
    fun provideRetirementCatalog(): RetirementCatalog = RetirementCatalog.require(GustoAnalytics.require())
}
