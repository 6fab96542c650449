/*
 * Dagger module that binds the update outcome relay and analytics, each scoped to one instance per
 * component. Because the relay is a singleton, outcomes published by the use case reach every
 * collector of that same relay.
 */
package com.telmedor.foundation.appupdate.di

import com.telmedor.foundation.appupdate.analytics.AppVersionControlAnalytics
import com.telmedor.foundation.appupdate.analytics.MobileVersionCheckAnalytics
import com.telmedor.foundation.appupdate.analytics.MobileVersionCheckAnalyticsImpl
import com.telmedor.foundation.appupdate.domain.UpdateOutcomeRelay
import com.telmedor.foundation.appupdate.domain.UpdateOutcomeRelayImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Infra bindings: outcome relay and analytics.
 */
@Module
internal abstract class AppUpdateInfraModule {

    @Binds
    @Singleton
    abstract fun bindsUpdateOutcomeRelay(impl: UpdateOutcomeRelayImpl): UpdateOutcomeRelay

    @Binds
    @Singleton
    abstract fun bindsMobileVersionCheckAnalytics(
        impl: MobileVersionCheckAnalyticsImpl
    ): MobileVersionCheckAnalytics

    companion object {
        @Provides
        @Singleton
        fun providesAppVersionControlAnalytics(): AppVersionControlAnalytics {
            // Lives in the companion so Dagger can call it statically, because the abstract module
            // is never instantiated.
            return AppVersionControlAnalytics.require()
        }
    }
}
