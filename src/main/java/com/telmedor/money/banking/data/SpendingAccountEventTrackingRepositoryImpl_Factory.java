/*
 * Builds SpendingAccountEventTrackingRepositoryImpl objects from an ApolloService and a
 * DispatcherProvider object, both taken from providers stored by create(). get() resolves them in
 * that order at call time and passes them to newInstance(), which calls the repository
 * constructor.
 */
package com.telmedor.money.banking.data;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpendingAccountEventTrackingRepositoryImpl_Factory implements Factory<SpendingAccountEventTrackingRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  /**
   * Yields a DispatcherProvider rather than a single CoroutineDispatcher; the repository receives
   * that object as is.
   */
  private final Provider<DispatcherProvider> dispatchersProvider;

  private SpendingAccountEventTrackingRepositoryImpl_Factory(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SpendingAccountEventTrackingRepositoryImpl get() {
    // Two get() calls give two separate repositories; nothing here reuses an earlier result.
    return newInstance(apolloServiceProvider.get(), dispatchersProvider.get());
  }

  public static SpendingAccountEventTrackingRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new SpendingAccountEventTrackingRepositoryImpl_Factory(apolloServiceProvider, dispatchersProvider);
  }

  public static SpendingAccountEventTrackingRepositoryImpl newInstance(ApolloService apolloService,
      DispatcherProvider dispatchers) {
    return new SpendingAccountEventTrackingRepositoryImpl(apolloService, dispatchers);
  }
}
