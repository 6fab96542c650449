/*
 * Builds FinancialProductsConnectedAccountsRepositoryImpl for Dagger from an ApolloService and a
 * CoroutineDispatcher. create() wraps the two providers once, and each get() asks both for a value
 * and passes them to newInstance, which calls the constructor with the service first and the
 * dispatcher second.
 */
package com.telmedor.money.banking.connectedAccounts.data;

import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FinancialProductsConnectedAccountsRepositoryImpl_Factory implements Factory<FinancialProductsConnectedAccountsRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private FinancialProductsConnectedAccountsRepositoryImpl_Factory(
      Provider<ApolloService> apolloServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FinancialProductsConnectedAccountsRepositoryImpl get() {
    // Providers are read on each get() rather than when the factory is built, so whether repeated
    // calls share one service or dispatcher depends on how those providers are bound.
    return newInstance(apolloServiceProvider.get(), dispatcherProvider.get());
  }

  public static FinancialProductsConnectedAccountsRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FinancialProductsConnectedAccountsRepositoryImpl_Factory(apolloServiceProvider, dispatcherProvider);
  }

  /**
   * Public static path that skips the providers, for callers that already hold both values.
   */
  public static FinancialProductsConnectedAccountsRepositoryImpl newInstance(
      ApolloService apolloService, CoroutineDispatcher dispatcher) {
    return new FinancialProductsConnectedAccountsRepositoryImpl(apolloService, dispatcher);
  }
}
