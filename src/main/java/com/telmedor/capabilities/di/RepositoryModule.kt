/*
 * Dagger module that supplies CapabilitiesRepository as a CapabilitiesRepositoryImpl built from
 * the injected ApolloService and DispatcherProvider.
 */
package com.telmedor.capabilities.di

import com.telmedor.capabilities.data.CapabilitiesRepository
import com.telmedor.capabilities.data.CapabilitiesRepositoryImpl
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule {
  @Provides
  @Singleton
  fun providesCapabilitiesRepository(
    apolloService: ApolloService,
    dispatcherProvider: DispatcherProvider,
  ): CapabilitiesRepository {
    return CapabilitiesRepositoryImpl(apolloService, dispatcherProvider)
  }
}
