/*
 * Builds AppUpdateRepositoryImpl objects for the dependency graph from an ApolloService and a
 * DispatcherProvider, each fetched from its own provider. create stores the two providers, and get
 * resolves them and hands the results to newInstance, which calls the repository constructor
 * directly.
 */
package com.telmedor.foundation.appupdate.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppUpdateRepositoryImpl_Factory implements Factory<AppUpdateRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private AppUpdateRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AppUpdateRepositoryImpl get() {
    // Nothing is cached here, so every call yields a new repository; whether the service and
    // dispatchers are shared depends on how their providers are bound.
    return newInstance(apolloServiceProvider.get(), dispatchersProvider.get());
  }

  public static AppUpdateRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new AppUpdateRepositoryImpl_Factory(apolloServiceProvider, dispatchersProvider);
  }

  public static AppUpdateRepositoryImpl newInstance(ApolloService apolloService,
      DispatcherProvider dispatchers) {
    return new AppUpdateRepositoryImpl(apolloService, dispatchers);
  }
}
