/*
 * Creates ConsumerBankingProgramDetailsRepositoryImpl instances on demand from an ApolloService
 * provider and a CoroutineDispatcher provider. create() captures the providers, get() resolves
 * them, and newInstance() performs the constructor call, so construction lives in one place.
 */
package com.telmedor.money.banking.data;

import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConsumerBankingProgramDetailsRepositoryImpl_Factory implements Factory<ConsumerBankingProgramDetailsRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private constructor; obtain the factory through create().
   */
  private ConsumerBankingProgramDetailsRepositoryImpl_Factory(
      Provider<ApolloService> apolloServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ConsumerBankingProgramDetailsRepositoryImpl get() {
    // Fetches fresh values from both providers on every call and returns a new repository; whether
    // the service or dispatcher is shared depends only on what the providers return.
    return newInstance(apolloServiceProvider.get(), dispatcherProvider.get());
  }

  public static ConsumerBankingProgramDetailsRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ConsumerBankingProgramDetailsRepositoryImpl_Factory(apolloServiceProvider, dispatcherProvider);
  }

  public static ConsumerBankingProgramDetailsRepositoryImpl newInstance(ApolloService apolloService,
      CoroutineDispatcher dispatcher) {
    return new ConsumerBankingProgramDetailsRepositoryImpl(apolloService, dispatcher);
  }
}
