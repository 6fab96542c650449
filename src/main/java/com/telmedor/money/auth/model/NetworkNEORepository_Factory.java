/*
 * Builds a NetworkNEORepository from an ApolloService and a DispatcherProvider, each resolved from
 * its provider when get() is called. Construction runs through the static newInstance, so the same
 * object can be built from instances already in hand, and each call yields a new repository.
 */
package com.telmedor.money.auth.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkNEORepository_Factory implements Factory<NetworkNEORepository> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private NetworkNEORepository_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NetworkNEORepository get() {
    // Both providers are queried on every call, so whether the service and dispatchers are shared
    // depends on how those providers are scoped.
    return newInstance(apolloServiceProvider.get(), dispatchersProvider.get());
  }

  public static NetworkNEORepository_Factory create(Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new NetworkNEORepository_Factory(apolloServiceProvider, dispatchersProvider);
  }

  public static NetworkNEORepository newInstance(ApolloService apolloService,
      DispatcherProvider dispatchers) {
    return new NetworkNEORepository(apolloService, dispatchers);
  }
}
