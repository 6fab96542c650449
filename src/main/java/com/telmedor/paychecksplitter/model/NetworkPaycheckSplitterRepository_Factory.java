/*
 * Builds NetworkPaycheckSplitterRepository instances for Dagger from an ApolloService and a
 * DispatcherProvider. create captures the two providers. get resolves both on every call and
 * forwards them to newInstance, which invokes the repository constructor directly with no null
 * check.
 */
package com.telmedor.paychecksplitter.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkPaycheckSplitterRepository_Factory implements Factory<NetworkPaycheckSplitterRepository> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private NetworkPaycheckSplitterRepository_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NetworkPaycheckSplitterRepository get() {
    // The Apollo service is resolved before the dispatchers, matching the constructor's parameter
    // order in newInstance.
    return newInstance(apolloServiceProvider.get(), dispatchersProvider.get());
  }

  public static NetworkPaycheckSplitterRepository_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new NetworkPaycheckSplitterRepository_Factory(apolloServiceProvider, dispatchersProvider);
  }

  public static NetworkPaycheckSplitterRepository newInstance(ApolloService apolloService,
      DispatcherProvider dispatchers) {
    // Each call constructs a fresh repository, so get yields a new one every time unless something
    // wrapping this factory caches it.
    return new NetworkPaycheckSplitterRepository(apolloService, dispatchers);
  }
}
