/*
 * Dagger module that supplies the employer onboarding analytics catalog, built from the shared
 * analytics instance.
 */
package com.telmedor.payrolladmin.onboarding.di

import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.payrolladmin.onboarding.catalog.EmployerErAppOnboardingCatalog
import dagger.Module
import dagger.Provides

/**
 * Provides [EmployerErAppOnboardingCatalog] for employer ER onboarding analytics.
 */
@Module
object ErOnboardingAnalyticsModule {

    /**
     * With no scope annotation, every injection point runs both require calls again.
     */
    @Provides
    fun provideErAppOnboardingCatalog(): EmployerErAppOnboardingCatalog =
        EmployerErAppOnboardingCatalog.require(GustoAnalytics.require())
}
