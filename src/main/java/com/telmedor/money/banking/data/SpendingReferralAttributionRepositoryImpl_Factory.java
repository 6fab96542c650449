/*
 * Creates SpendingReferralAttributionRepositoryImpl objects for Dagger, each from the
 * ApolloService supplied by a provider that create() stores.
 */
package com.telmedor.money.banking.data;

import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpendingReferralAttributionRepositoryImpl_Factory implements Factory<SpendingReferralAttributionRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  /**
   * Private, so factories come only from create().
   */
  private SpendingReferralAttributionRepositoryImpl_Factory(
      Provider<ApolloService> apolloServiceProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
  }

  @Override
  public SpendingReferralAttributionRepositoryImpl get() {
    // The provider is read on each call, so a null provider throws NullPointerException here
    // rather than at create().
    return newInstance(apolloServiceProvider.get());
  }

  public static SpendingReferralAttributionRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider) {
    return new SpendingReferralAttributionRepositoryImpl_Factory(apolloServiceProvider);
  }

  /**
   * Direct constructor route for callers already holding a service.
   */
  public static SpendingReferralAttributionRepositoryImpl newInstance(
      ApolloService apolloService) {
    return new SpendingReferralAttributionRepositoryImpl(apolloService);
  }
}
