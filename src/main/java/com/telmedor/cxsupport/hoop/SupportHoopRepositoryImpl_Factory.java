/*
 * Creates SupportHoopRepositoryImpl for Dagger from an ApolloService provider and a
 * DispatcherProvider provider. create stores the two providers and get reads both on each call.
 * newInstance passes them to the repository constructor in that order.
 */
package com.telmedor.cxsupport.hoop;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SupportHoopRepositoryImpl_Factory implements Factory<SupportHoopRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private SupportHoopRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SupportHoopRepositoryImpl get() {
    // Every call builds a new repository object. The ApolloService and DispatcherProvider inside
    // it are shared only if their own providers return the same instances.
    return newInstance(apolloServiceProvider.get(), dispatchersProvider.get());
  }

  public static SupportHoopRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new SupportHoopRepositoryImpl_Factory(apolloServiceProvider, dispatchersProvider);
  }

  public static SupportHoopRepositoryImpl newInstance(ApolloService apolloService,
      DispatcherProvider dispatchers) {
    return new SupportHoopRepositoryImpl(apolloService, dispatchers);
  }
}
