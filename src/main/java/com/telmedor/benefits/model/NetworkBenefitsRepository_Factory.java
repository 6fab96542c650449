/*
 * Builds NetworkBenefitsRepository objects from an ApolloService and a DispatcherProvider, each
 * obtained from its own stored provider when get runs. The static create wires in the two
 * providers. newInstance is the single place the repository constructor is called, and it can be
 * used directly when both dependencies are already at hand.
 */
package com.telmedor.benefits.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkBenefitsRepository_Factory implements Factory<NetworkBenefitsRepository> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private NetworkBenefitsRepository_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NetworkBenefitsRepository get() {
    // The Apollo provider is queried before the dispatcher provider, and each call yields a new
    // repository.
    return newInstance(apolloServiceProvider.get(), dispatchersProvider.get());
  }

  public static NetworkBenefitsRepository_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new NetworkBenefitsRepository_Factory(apolloServiceProvider, dispatchersProvider);
  }

  public static NetworkBenefitsRepository newInstance(ApolloService apolloService,
      DispatcherProvider dispatchers) {
    return new NetworkBenefitsRepository(apolloService, dispatchers);
  }
}
