/*
 * Gives Dagger a DebitAnalytics built on GustoAnalytics.requireLegacy(), not the require() that
 * the dispute trackers use.
 */
package com.telmedor.money.debit.di

import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.money.debit.analytics.DebitAnalytics

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Dagger module that provides debit-related analytics.
 */
@Module
object DebitAnalyticsModule {

    /**
     * Singleton scope gives one instance per scoped component.
     */
    @Provides
    @Singleton
    fun provideDebitAnalytics(): DebitAnalytics {
        return DebitAnalytics(GustoAnalytics.requireLegacy())
    }
}
