/*
 * Produces EarnedWageAccessRepositoryImpl objects that depend on an ApolloService and a
 * CoroutineDispatcher. The factory holds providers rather than values, so neither dependency is
 * obtained until get() is called. newInstance() keeps the constructor call shared between get()
 * and direct callers.
 */
package com.telmedor.money.banking.data;

import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EarnedWageAccessRepositoryImpl_Factory implements Factory<EarnedWageAccessRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private EarnedWageAccessRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EarnedWageAccessRepositoryImpl get() {
    // Argument order matters: newInstance() expects the service first and the dispatcher second,
    // matching the repository constructor.
    return newInstance(apolloServiceProvider.get(), dispatcherProvider.get());
  }

  public static EarnedWageAccessRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new EarnedWageAccessRepositoryImpl_Factory(apolloServiceProvider, dispatcherProvider);
  }

  public static EarnedWageAccessRepositoryImpl newInstance(ApolloService apolloService,
      CoroutineDispatcher dispatcher) {
    return new EarnedWageAccessRepositoryImpl(apolloService, dispatcher);
  }
}
