/*
 * Builds BankingProductOnboardingRepositoryImpl instances for Dagger: create() wraps an
 * ApolloService provider, and get() resolves that provider and hands the service to newInstance().
 */
package com.telmedor.money.banking.data;

import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankingProductOnboardingRepositoryImpl_Factory implements Factory<BankingProductOnboardingRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  /**
   * Private, so create() is the sole route to a factory object.
   */
  private BankingProductOnboardingRepositoryImpl_Factory(
      Provider<ApolloService> apolloServiceProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
  }

  @Override
  public BankingProductOnboardingRepositoryImpl get() {
    return newInstance(apolloServiceProvider.get());
  }

  public static BankingProductOnboardingRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider) {
    return new BankingProductOnboardingRepositoryImpl_Factory(apolloServiceProvider);
  }

  /**
   * Lets callers that already hold an ApolloService build the repository directly, without the
   * provider.
   */
  public static BankingProductOnboardingRepositoryImpl newInstance(ApolloService apolloService) {
    return new BankingProductOnboardingRepositoryImpl(apolloService);
  }
}
