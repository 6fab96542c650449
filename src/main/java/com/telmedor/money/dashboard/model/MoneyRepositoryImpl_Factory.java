/*
 * Builds MoneyRepositoryImpl for Dagger. create stores the two providers, and each get call takes
 * an ApolloService and a DispatcherProvider from them and passes both to newInstance, which calls
 * the constructor. Whether those dependencies are shared or new on each call depends on the
 * providers handed to create.
 */
package com.telmedor.money.dashboard.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoneyRepositoryImpl_Factory implements Factory<MoneyRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private MoneyRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MoneyRepositoryImpl get() {
    // Both providers are read on every call and nothing is cached here, so two get calls yield two
    // separate repositories.
    return newInstance(apolloServiceProvider.get(), dispatchersProvider.get());
  }

  public static MoneyRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new MoneyRepositoryImpl_Factory(apolloServiceProvider, dispatchersProvider);
  }

  public static MoneyRepositoryImpl newInstance(ApolloService apolloService,
      DispatcherProvider dispatchers) {
    return new MoneyRepositoryImpl(apolloService, dispatchers);
  }
}
