/*
 * Builds ExpensesRepositoryImpl from an ApolloService, an HttpService and a DispatcherProvider.
 * create() stores the three providers, and each get() reads each provider once and hands the
 * results to newInstance, which calls the constructor; newInstance can also be called directly
 * with ready objects.
 */
package com.telmedor.expenses.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;
import com.telmedor.foundation.network.HttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExpensesRepositoryImpl_Factory implements Factory<ExpensesRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<HttpService> httpServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private ExpensesRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<HttpService> httpServiceProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.httpServiceProvider = httpServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ExpensesRepositoryImpl get() {
    // Arguments are evaluated left to right, so the Apollo provider is read first; if any provider
    // throws, the later ones are not read and no repository is built.
    return newInstance(apolloServiceProvider.get(), httpServiceProvider.get(), dispatchersProvider.get());
  }

  public static ExpensesRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider, Provider<HttpService> httpServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    // Each call makes a separate factory; no instance is cached here.
    return new ExpensesRepositoryImpl_Factory(apolloServiceProvider, httpServiceProvider, dispatchersProvider);
  }

  public static ExpensesRepositoryImpl newInstance(ApolloService apolloService,
      HttpService httpService, DispatcherProvider dispatchers) {
    return new ExpensesRepositoryImpl(apolloService, httpService, dispatchers);
  }
}
