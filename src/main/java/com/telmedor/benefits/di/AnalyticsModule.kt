package com.telmedor.benefits.di

import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.money.service.analytics.generatedEvents.BenefitsCatalog
import dagger.Module
import dagger.Provides

/**
 * Provides [BenefitsCatalog] for the benefits screens' analytics.
 */
@Module
object AnalyticsModule {

    /**
     * Unscoped: the catalog itself is a process-wide single instance.
     */
    @Provides
    fun provideAnalytics(): BenefitsCatalog = BenefitsCatalog.require(GustoAnalytics.require())
}
