/*
 * Produces ReceivedCashAccountEligibilityTrackingRepositoryImpl objects for Dagger from one
 * ApolloService provider. create() stores the provider, get() resolves it each time it runs, and
 * newInstance() calls the repository constructor.
 */
package com.telmedor.money.banking.data;

import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReceivedCashAccountEligibilityTrackingRepositoryImpl_Factory implements Factory<ReceivedCashAccountEligibilityTrackingRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  private ReceivedCashAccountEligibilityTrackingRepositoryImpl_Factory(
      Provider<ApolloService> apolloServiceProvider) {
    // The factory's only state, set once and read only in get().
    this.apolloServiceProvider = apolloServiceProvider;
  }

  @Override
  public ReceivedCashAccountEligibilityTrackingRepositoryImpl get() {
    return newInstance(apolloServiceProvider.get());
  }

  public static ReceivedCashAccountEligibilityTrackingRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider) {
    return new ReceivedCashAccountEligibilityTrackingRepositoryImpl_Factory(apolloServiceProvider);
  }

  /**
   * Available to callers who already hold the service and need no provider.
   */
  public static ReceivedCashAccountEligibilityTrackingRepositoryImpl newInstance(
      ApolloService apolloService) {
    return new ReceivedCashAccountEligibilityTrackingRepositoryImpl(apolloService);
  }
}
