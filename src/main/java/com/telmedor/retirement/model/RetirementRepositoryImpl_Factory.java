/*
 * Dagger factory for RetirementRepositoryImpl, which needs an ApolloService and a
 * DispatcherProvider. create() stores one provider for each. get() resolves both and passes them
 * to newInstance, which calls the constructor, so each get() yields a new repository object.
 */
package com.telmedor.retirement.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetirementRepositoryImpl_Factory implements Factory<RetirementRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private RetirementRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RetirementRepositoryImpl get() {
    // Java evaluates arguments left to right, so the Apollo service is obtained before the
    // dispatchers.
    return newInstance(apolloServiceProvider.get(), dispatchersProvider.get());
  }

  public static RetirementRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new RetirementRepositoryImpl_Factory(apolloServiceProvider, dispatchersProvider);
  }

  /**
   * Parameter order matches the RetirementRepositoryImpl constructor: service first, then
   * dispatchers.
   */
  public static RetirementRepositoryImpl newInstance(ApolloService apolloService,
      DispatcherProvider dispatchers) {
    return new RetirementRepositoryImpl(apolloService, dispatchers);
  }
}
