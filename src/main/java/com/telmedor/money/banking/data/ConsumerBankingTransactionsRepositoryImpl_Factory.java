/*
 * Supplies ConsumerBankingTransactionsRepositoryImpl objects, each wired to an ApolloService and a
 * CoroutineDispatcher. The two providers passed to create() are stored unchanged and resolved in
 * get(). The results are forwarded to newInstance(), which callers that hold the dependencies
 * themselves can also use.
 */
package com.telmedor.money.banking.data;

import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConsumerBankingTransactionsRepositoryImpl_Factory implements Factory<ConsumerBankingTransactionsRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Takes the providers as given; none is checked or resolved here.
   */
  private ConsumerBankingTransactionsRepositoryImpl_Factory(
      Provider<ApolloService> apolloServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ConsumerBankingTransactionsRepositoryImpl get() {
    // The service provider is read first, then the dispatcher provider; the result is never
    // cached.
    return newInstance(apolloServiceProvider.get(), dispatcherProvider.get());
  }

  public static ConsumerBankingTransactionsRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ConsumerBankingTransactionsRepositoryImpl_Factory(apolloServiceProvider, dispatcherProvider);
  }

  public static ConsumerBankingTransactionsRepositoryImpl newInstance(ApolloService apolloService,
      CoroutineDispatcher dispatcher) {
    return new ConsumerBankingTransactionsRepositoryImpl(apolloService, dispatcher);
  }
}
