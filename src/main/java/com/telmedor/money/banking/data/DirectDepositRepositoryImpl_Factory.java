/*
 * Builds DirectDepositRepositoryImpl objects for Dagger from a single ApolloService provider
 * stored by create().
 */
package com.telmedor.money.banking.data;

import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DirectDepositRepositoryImpl_Factory implements Factory<DirectDepositRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  private DirectDepositRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
  }

  @Override
  public DirectDepositRepositoryImpl get() {
    // Resolves the provider at call time and constructs a new repository, so two get() calls give
    // two distinct repositories.
    return newInstance(apolloServiceProvider.get());
  }

  public static DirectDepositRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider) {
    return new DirectDepositRepositoryImpl_Factory(apolloServiceProvider);
  }

  /**
   * Direct construction path for callers that already hold the service.
   */
  public static DirectDepositRepositoryImpl newInstance(ApolloService apolloService) {
    return new DirectDepositRepositoryImpl(apolloService);
  }
}
