/*
 * Builds RetirementAccountsRepositoryImpl objects from an ApolloService and a DispatcherProvider,
 * each obtained from its own stored provider when get runs. The static create wires in the two
 * providers. newInstance is the single place the repository constructor is called, and it can be
 * used directly when both dependencies are already at hand.
 */
package com.telmedor.benefits.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetirementAccountsRepositoryImpl_Factory implements Factory<RetirementAccountsRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private RetirementAccountsRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RetirementAccountsRepositoryImpl get() {
    // The Apollo provider is queried before the dispatcher provider, and each call yields a new
    // repository rather than reusing an earlier one.
    return newInstance(apolloServiceProvider.get(), dispatchersProvider.get());
  }

  public static RetirementAccountsRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new RetirementAccountsRepositoryImpl_Factory(apolloServiceProvider, dispatchersProvider);
  }

  public static RetirementAccountsRepositoryImpl newInstance(ApolloService apolloService,
      DispatcherProvider dispatchers) {
    return new RetirementAccountsRepositoryImpl(apolloService, dispatchers);
  }
}
