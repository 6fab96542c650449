/*
 * Builds MoneyMovementEventTrackingRepositoryImpl objects from an ApolloService and a
 * DispatcherProvider, both resolved from providers when get() runs. The second dependency is a
 * DispatcherProvider object, not a CoroutineDispatcher, and it is passed to the repository
 * unchanged.
 */
package com.telmedor.money.banking.data;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoneyMovementEventTrackingRepositoryImpl_Factory implements Factory<MoneyMovementEventTrackingRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  /**
   * There are two provider layers here: this Dagger Provider yields a DispatcherProvider, which is
   * what the repository receives.
   */
  private final Provider<DispatcherProvider> dispatchersProvider;

  private MoneyMovementEventTrackingRepositoryImpl_Factory(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MoneyMovementEventTrackingRepositoryImpl get() {
    // Resolves both providers on each call and returns a new repository; nothing is cached.
    return newInstance(apolloServiceProvider.get(), dispatchersProvider.get());
  }

  public static MoneyMovementEventTrackingRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new MoneyMovementEventTrackingRepositoryImpl_Factory(apolloServiceProvider, dispatchersProvider);
  }

  public static MoneyMovementEventTrackingRepositoryImpl newInstance(
      ApolloService apolloService, DispatcherProvider dispatchers) {
    return new MoneyMovementEventTrackingRepositoryImpl(apolloService, dispatchers);
  }
}
