/*
 * Adds one binding to Hilt's SingletonComponent: each request for ExpensesCatalog is answered by
 * ExpensesCatalog.require, called with the injected IGustoAnalytics.
 */
package com.telmedor.expenses.di

import com.telmedor.expenses.catalog.ExpensesCatalog
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {

    @Provides
    fun provideExpensesCatalog(gustoAnalytics: IGustoAnalytics): ExpensesCatalog = ExpensesCatalog.require(gustoAnalytics)
}
