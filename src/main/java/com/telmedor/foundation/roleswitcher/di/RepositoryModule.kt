/*
 * Dagger module that provides SwitcherRepository as a SwitcherRepositoryImpl built from the
 * injected ApolloService and DispatcherProvider. @Singleton makes the component reuse one
 * repository for every injection in its scope.
 */
package com.telmedor.foundation.roleswitcher.di

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.roleswitcher.model.SwitcherRepository
import com.telmedor.foundation.roleswitcher.model.SwitcherRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class RepositoryModule {

  @Provides
  @Singleton
  fun providesSwitcherRepository(
    apolloService: ApolloService,
    dispatcherProvider: DispatcherProvider,
  ): SwitcherRepository = SwitcherRepositoryImpl(
    apolloService,
    dispatcherProvider
  )
}
