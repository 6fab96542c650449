/*
 * Dagger module that exposes the single GustoAnalytics.require() instance under two types.
 */
package com.telmedor.foundation.analytics.di

import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.LegacyAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics

import dagger.Module
import dagger.Provides

@Module
object AnalyticsModule {

    @Provides
    fun provideIGustoAnalytics(): IGustoAnalytics = GustoAnalytics.require()

    /**
     * If that instance does not extend LegacyAnalytics, the cast throws ClassCastException when
     * provided.
     */
    @Provides
    fun provideLegacyAnalytics(): LegacyAnalytics = GustoAnalytics.require() as LegacyAnalytics
}
