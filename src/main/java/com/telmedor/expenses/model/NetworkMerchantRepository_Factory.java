/*
 * Builds NetworkMerchantRepository from an ApolloService and a DispatcherProvider. create() keeps
 * the two providers; get() reads both, Apollo first, and passes them to newInstance, which calls
 * the constructor.
 */
package com.telmedor.expenses.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkMerchantRepository_Factory implements Factory<NetworkMerchantRepository> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private NetworkMerchantRepository_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NetworkMerchantRepository get() {
    // No instance is cached: each call builds a new repository, and whether the two dependencies
    // are shared between repositories depends only on how their providers are scoped.
    return newInstance(apolloServiceProvider.get(), dispatchersProvider.get());
  }

  public static NetworkMerchantRepository_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new NetworkMerchantRepository_Factory(apolloServiceProvider, dispatchersProvider);
  }

  public static NetworkMerchantRepository newInstance(ApolloService apolloService,
      DispatcherProvider dispatchers) {
    return new NetworkMerchantRepository(apolloService, dispatchers);
  }
}
