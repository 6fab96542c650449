/*
 * Dagger module that supplies the navigation catalog by passing the shared analytics instance into
 * EmployerErAppNavigationCatalog.require().
 */
package com.telmedor.payrolladmin.di

import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.payrolladmin.catalog.EmployerErAppNavigationCatalog
import dagger.Module
import dagger.Provides

@Module
object EmployerAnalyticsModule {
    @Provides
    fun provideEmployerErAppNavigationCatalog(): EmployerErAppNavigationCatalog {
        return EmployerErAppNavigationCatalog.require(GustoAnalytics.require())
    }
}
