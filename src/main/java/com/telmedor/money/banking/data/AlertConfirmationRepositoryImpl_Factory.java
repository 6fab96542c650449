/*
 * Supplies AlertConfirmationRepositoryImpl objects to Dagger. It pulls an ApolloService from the
 * stored provider and passes it to the repository constructor.
 */
package com.telmedor.money.banking.data;

import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlertConfirmationRepositoryImpl_Factory implements Factory<AlertConfirmationRepositoryImpl> {
  /**
   * Held unresolved: the service is fetched only inside get(), so a null provider fails there
   * rather than in create().
   */
  private final Provider<ApolloService> apolloServiceProvider;

  private AlertConfirmationRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
  }

  @Override
  public AlertConfirmationRepositoryImpl get() {
    // Nothing is cached, so every call yields a new repository.
    return newInstance(apolloServiceProvider.get());
  }

  public static AlertConfirmationRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider) {
    return new AlertConfirmationRepositoryImpl_Factory(apolloServiceProvider);
  }

  public static AlertConfirmationRepositoryImpl newInstance(ApolloService apolloService) {
    return new AlertConfirmationRepositoryImpl(apolloService);
  }
}
