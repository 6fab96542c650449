/*
 * Supplies PlaidTokenRepositoryImpl objects wired to an ApolloService and a CoroutineDispatcher.
 * create() stores the two providers and get() resolves them at call time. newInstance() performs
 * the constructor call, which direct callers can also use.
 */
package com.telmedor.money.banking.data;

import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PlaidTokenRepositoryImpl_Factory implements Factory<PlaidTokenRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private; the providers are kept as passed, without null checks.
   */
  private PlaidTokenRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PlaidTokenRepositoryImpl get() {
    // A new repository is built on each call; if either provider throws, the exception escapes
    // get() and no repository is built.
    return newInstance(apolloServiceProvider.get(), dispatcherProvider.get());
  }

  public static PlaidTokenRepositoryImpl_Factory create(Provider<ApolloService> apolloServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PlaidTokenRepositoryImpl_Factory(apolloServiceProvider, dispatcherProvider);
  }

  public static PlaidTokenRepositoryImpl newInstance(ApolloService apolloService,
      CoroutineDispatcher dispatcher) {
    return new PlaidTokenRepositoryImpl(apolloService, dispatcher);
  }
}
