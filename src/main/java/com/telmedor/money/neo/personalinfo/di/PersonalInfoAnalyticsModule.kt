/*
 * Supplies NEOAnalytics for injection by wrapping GustoAnalytics.require(); it is unscoped, so
 * each request builds a new wrapper.
 */
package com.telmedor.money.neo.personalinfo.di

import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.foundation.analytics.GustoAnalytics
import dagger.Module
import dagger.Provides

@Module
object PersonalInfoAnalyticsModule {
    @Provides
    fun provideAnalytics(): NEOAnalytics {
        return NEOAnalytics(GustoAnalytics.require())
    }
}
