/*
 * Builds EmployeeInsightsRepositoryImpl objects for Dagger from a coroutine dispatcher provider
 * and an Apollo network service. create only stores the two providers. get takes a current value
 * from each and hands both to newInstance, which calls the constructor. newInstance can also be
 * used directly when both dependencies are already available.
 */
package com.telmedor.money.insights.data;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmployeeInsightsRepositoryImpl_Factory implements Factory<EmployeeInsightsRepositoryImpl> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<ApolloService> apolloServiceProvider;

  private EmployeeInsightsRepositoryImpl_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<ApolloService> apolloServiceProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apolloServiceProvider = apolloServiceProvider;
  }

  @Override
  public EmployeeInsightsRepositoryImpl get() {
    // The arguments are fetched in constructor order, dispatchers first, then the Apollo service.
    // Each call builds a new repository.
    return newInstance(dispatchersProvider.get(), apolloServiceProvider.get());
  }

  public static EmployeeInsightsRepositoryImpl_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<ApolloService> apolloServiceProvider) {
    return new EmployeeInsightsRepositoryImpl_Factory(dispatchersProvider, apolloServiceProvider);
  }

  public static EmployeeInsightsRepositoryImpl newInstance(DispatcherProvider dispatchers,
      ApolloService apolloService) {
    return new EmployeeInsightsRepositoryImpl(dispatchers, apolloService);
  }
}
