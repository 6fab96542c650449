/*
 * Creates InstantPayRepositoryImpl objects for Dagger, taking the ApolloService from a provider
 * saved by create() and resolved in get().
 */
package com.telmedor.money.banking.data;

import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InstantPayRepositoryImpl_Factory implements Factory<InstantPayRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  private InstantPayRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
  }

  @Override
  public InstantPayRepositoryImpl get() {
    // The provider is consulted on every call and no repository is cached.
    return newInstance(apolloServiceProvider.get());
  }

  public static InstantPayRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider) {
    return new InstantPayRepositoryImpl_Factory(apolloServiceProvider);
  }

  /**
   * Bypasses the provider for callers already holding a service.
   */
  public static InstantPayRepositoryImpl newInstance(ApolloService apolloService) {
    return new InstantPayRepositoryImpl(apolloService);
  }
}
