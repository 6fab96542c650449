package com.telmedor.todo.di

import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.todo.analytics.TodoCatalog
import dagger.Module
import dagger.Provides

/**
 * Provides the [TodoCatalog] resolved from the [GustoAnalytics] instance.
 */
@Module
object AnalyticsModule {
    @Provides
    fun provideTodoCatalog(): TodoCatalog = TodoCatalog.require(GustoAnalytics.require())
}
