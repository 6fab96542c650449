/*
 * Builds LifeAfterGustoRepositoryImpl for Dagger from an ApolloService provider and a
 * DispatcherProvider provider. create only records both providers. get resolves them in order and
 * passes the results to newInstance, the single point where the repository's constructor is
 * called.
 */
package com.telmedor.money.banking.lifeaftergusto.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LifeAfterGustoRepositoryImpl_Factory implements Factory<LifeAfterGustoRepositoryImpl> {
  /**
   * Queried on every get, never in the constructor, so the network service is not resolved until a
   * repository is needed.
   */
  private final Provider<ApolloService> apolloServiceProvider;

  /**
   * Supplies the dispatchers the repository receives next to the network service.
   */
  private final Provider<DispatcherProvider> dispatchersProvider;

  private LifeAfterGustoRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LifeAfterGustoRepositoryImpl get() {
    // The service is fetched before the dispatchers; if either provider throws, no repository is
    // created.
    return newInstance(apolloServiceProvider.get(), dispatchersProvider.get());
  }

  public static LifeAfterGustoRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new LifeAfterGustoRepositoryImpl_Factory(apolloServiceProvider, dispatchersProvider);
  }

  /**
   * Argument order matches the repository constructor: service first, dispatchers second.
   */
  public static LifeAfterGustoRepositoryImpl newInstance(ApolloService apolloService,
      DispatcherProvider dispatchers) {
    return new LifeAfterGustoRepositoryImpl(apolloService, dispatchers);
  }
}
