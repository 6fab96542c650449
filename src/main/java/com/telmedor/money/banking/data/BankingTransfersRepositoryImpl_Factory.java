/*
 * Produces BankingTransfersRepositoryImpl objects from two providers, one for the ApolloService
 * and one for the CoroutineDispatcher the repository receives. create() stores both providers, and
 * they are resolved only when get() runs, then passed to newInstance() in that order.
 */
package com.telmedor.money.banking.data;

import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BankingTransfersRepositoryImpl_Factory implements Factory<BankingTransfersRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private BankingTransfersRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BankingTransfersRepositoryImpl get() {
    // Java evaluates arguments left to right, so the ApolloService provider is queried before the
    // dispatcher provider; a new repository results on every call.
    return newInstance(apolloServiceProvider.get(), dispatcherProvider.get());
  }

  public static BankingTransfersRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new BankingTransfersRepositoryImpl_Factory(apolloServiceProvider, dispatcherProvider);
  }

  public static BankingTransfersRepositoryImpl newInstance(ApolloService apolloService,
      CoroutineDispatcher dispatcher) {
    return new BankingTransfersRepositoryImpl(apolloService, dispatcher);
  }
}
