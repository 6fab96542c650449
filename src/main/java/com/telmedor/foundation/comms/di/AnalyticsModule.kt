package com.telmedor.foundation.comms.di

import com.telmedor.foundation.comms.catalog.PushNotificationsCatalog
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {
    /**
     * Provided rather than bound because the catalog comes from its static accessor.
     */
    @Provides
    fun providePushNotificationAnalytics(): PushNotificationsCatalog = PushNotificationsCatalog.require()
}
