/*
 * Hands out ConsumerBankingAccountsRepositoryImpl objects built from an ApolloService and a
 * CoroutineDispatcher. The factory keeps only the two providers; get() resolves both at call time
 * and forwards them to newInstance(), which invokes the repository constructor.
 */
package com.telmedor.money.banking.data;

import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConsumerBankingAccountsRepositoryImpl_Factory implements Factory<ConsumerBankingAccountsRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  /**
   * Nothing checks this for null; a null provider surfaces as a NullPointerException on the first
   * get(), not in create().
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ConsumerBankingAccountsRepositoryImpl_Factory(
      Provider<ApolloService> apolloServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ConsumerBankingAccountsRepositoryImpl get() {
    return newInstance(apolloServiceProvider.get(), dispatcherProvider.get());
  }

  public static ConsumerBankingAccountsRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ConsumerBankingAccountsRepositoryImpl_Factory(apolloServiceProvider, dispatcherProvider);
  }

  /**
   * Usable without the factory when both dependencies are already at hand.
   */
  public static ConsumerBankingAccountsRepositoryImpl newInstance(ApolloService apolloService,
      CoroutineDispatcher dispatcher) {
    return new ConsumerBankingAccountsRepositoryImpl(apolloService, dispatcher);
  }
}
