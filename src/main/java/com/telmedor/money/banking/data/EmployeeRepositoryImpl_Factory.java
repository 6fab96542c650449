/*
 * Supplies EmployeeRepositoryImpl instances built from an ApolloService and a CoroutineDispatcher,
 * each taken from a provider that create() stores. get() resolves both providers and forwards the
 * results to newInstance().
 */
package com.telmedor.money.banking.data;

import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EmployeeRepositoryImpl_Factory implements Factory<EmployeeRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  /**
   * Final and assigned once in the constructor; the factory holds no other state besides the
   * service provider.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private EmployeeRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EmployeeRepositoryImpl get() {
    // A new repository results on each call; an exception thrown by either provider propagates out
    // of get() unchanged.
    return newInstance(apolloServiceProvider.get(), dispatcherProvider.get());
  }

  public static EmployeeRepositoryImpl_Factory create(Provider<ApolloService> apolloServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new EmployeeRepositoryImpl_Factory(apolloServiceProvider, dispatcherProvider);
  }

  public static EmployeeRepositoryImpl newInstance(ApolloService apolloService,
      CoroutineDispatcher dispatcher) {
    return new EmployeeRepositoryImpl(apolloService, dispatcher);
  }
}
