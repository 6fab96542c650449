/*
 * Builds a NetworkEnrollmentRepository for dependency injection from two providers, one for the
 * Apollo network service and one for coroutine dispatchers. create() wraps the providers, get()
 * resolves them, and newInstance() does the actual construction with ready values.
 */
package com.telmedor.money.enrollment.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkEnrollmentRepository_Factory implements Factory<NetworkEnrollmentRepository> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private NetworkEnrollmentRepository_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NetworkEnrollmentRepository get() {
    // Both providers are resolved on every call, so each get() returns a new repository; whether
    // the service and dispatchers are shared depends only on what the providers return.
    return newInstance(apolloServiceProvider.get(), dispatchersProvider.get());
  }

  public static NetworkEnrollmentRepository_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new NetworkEnrollmentRepository_Factory(apolloServiceProvider, dispatchersProvider);
  }

  public static NetworkEnrollmentRepository newInstance(ApolloService apolloService,
      DispatcherProvider dispatchers) {
    return new NetworkEnrollmentRepository(apolloService, dispatchers);
  }
}
