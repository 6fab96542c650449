/*
 * Builds NetworkRiskRepository from an ApolloService and a DispatcherProvider. Both providers are
 * resolved on every get and passed to the constructor through newInstance. The constructor is
 * private, so create is the only way to obtain the factory.
 */
package com.telmedor.risk.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkRiskRepository_Factory implements Factory<NetworkRiskRepository> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private NetworkRiskRepository_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NetworkRiskRepository get() {
    // The service comes first and the dispatchers second, matching the constructor's parameters,
    // and each call produces a separate repository object.
    return newInstance(apolloServiceProvider.get(), dispatchersProvider.get());
  }

  public static NetworkRiskRepository_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new NetworkRiskRepository_Factory(apolloServiceProvider, dispatchersProvider);
  }

  public static NetworkRiskRepository newInstance(ApolloService apolloService,
      DispatcherProvider dispatchers) {
    return new NetworkRiskRepository(apolloService, dispatchers);
  }
}
