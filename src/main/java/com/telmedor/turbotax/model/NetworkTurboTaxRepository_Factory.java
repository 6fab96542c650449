/*
 * Dagger factory that builds a NetworkTurboTaxRepository around an ApolloService. The service is
 * resolved from the stored Provider on each get(), or passed directly to newInstance().
 */
package com.telmedor.turbotax.model;

import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkTurboTaxRepository_Factory implements Factory<NetworkTurboTaxRepository> {
  private final Provider<ApolloService> apolloServiceProvider;

  private NetworkTurboTaxRepository_Factory(Provider<ApolloService> apolloServiceProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
  }

  @Override
  public NetworkTurboTaxRepository get() {
    // Every call asks the provider again and constructs a new repository, so sharing one
    // repository depends on how this factory is scoped by its caller.
    return newInstance(apolloServiceProvider.get());
  }

  public static NetworkTurboTaxRepository_Factory create(
      Provider<ApolloService> apolloServiceProvider) {
    return new NetworkTurboTaxRepository_Factory(apolloServiceProvider);
  }

  public static NetworkTurboTaxRepository newInstance(ApolloService apolloService) {
    return new NetworkTurboTaxRepository(apolloService);
  }
}
