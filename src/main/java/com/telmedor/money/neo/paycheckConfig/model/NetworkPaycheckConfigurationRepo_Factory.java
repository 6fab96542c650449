/*
 * Assembles NetworkPaycheckConfigurationRepo instances for Dagger from two providers, one for the
 * Apollo network service and one for coroutine dispatchers. create captures both providers. get
 * resolves them and hands the values to newInstance, which runs the constructor with the service
 * first and the dispatchers second.
 */
package com.telmedor.money.neo.paycheckConfig.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkPaycheckConfigurationRepo_Factory implements Factory<NetworkPaycheckConfigurationRepo> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private NetworkPaycheckConfigurationRepo_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NetworkPaycheckConfigurationRepo get() {
    // Resolves both providers on each call, so every get yields a new repository, and any reuse of
    // the service or dispatchers depends on those providers.
    return newInstance(apolloServiceProvider.get(), dispatchersProvider.get());
  }

  public static NetworkPaycheckConfigurationRepo_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new NetworkPaycheckConfigurationRepo_Factory(apolloServiceProvider, dispatchersProvider);
  }

  /**
   * Is static, so callers that already hold both dependencies can construct the repository
   * directly without building this factory.
   */
  public static NetworkPaycheckConfigurationRepo newInstance(ApolloService apolloService,
      DispatcherProvider dispatchers) {
    return new NetworkPaycheckConfigurationRepo(apolloService, dispatchers);
  }
}
