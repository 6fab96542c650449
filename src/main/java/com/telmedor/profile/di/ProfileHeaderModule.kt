/*
 * Supplies the Dagger graph with one shared ProfileHeaderRepository, built from the injected
 * ApolloService and DispatcherProvider.
 */
package com.telmedor.profile.di

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.profile.model.ProfileHeaderRepository
import com.telmedor.profile.model.ProfileHeaderRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ProfileHeaderModule {
  /**
   * Singleton scope gives every injection site in the component the same
   * ProfileHeaderRepositoryImpl instance.
   */
  @Provides
  @Singleton
  fun providesProfileHeaderRepository(
    apolloService: ApolloService,
    dispatchers: DispatcherProvider,
  ): ProfileHeaderRepository = ProfileHeaderRepositoryImpl(apolloService, dispatchers)
}
