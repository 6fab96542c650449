/*
 * Supplies the profile feature's Dagger bindings: an analytics object wrapping the legacy
 * analytics instance, and the ProfileRepository interface bound to a network implementation built
 * from the injected Apollo service and dispatchers.
 */
package com.telmedor.money.profile.di

import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.profile.model.NetworkProfileRepository
import com.telmedor.money.profile.model.ProfileRepository
import com.telmedor.money.service.analytics.ProfileAnalytics
import dagger.Module
import dagger.Provides

@Module
object ProfileModule {

    /**
     * Unscoped, so each injection creates a new ProfileAnalytics.
     */
    @Provides
    fun provideProfileAnalytics(): ProfileAnalytics =
        ProfileAnalytics(legacyAnalytics = GustoAnalytics.requireLegacy())

    @Provides
    fun provideProfileRepository(
        apolloService: ApolloService,
        dispatchers: DispatcherProvider,
    ): ProfileRepository =
        NetworkProfileRepository(apolloService = apolloService, dispatchers = dispatchers)

}
