/*
 * Supplies ErOnboardingRepositoryImpl objects to Dagger: create wraps a Provider of ApolloService,
 * and each get call asks that provider for a service and passes it to newInstance, which calls the
 * constructor.
 */
package com.telmedor.payrolladmin.onboarding.model;

import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErOnboardingRepositoryImpl_Factory implements Factory<ErOnboardingRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  private ErOnboardingRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
  }

  @Override
  public ErOnboardingRepositoryImpl get() {
    // A new repository is built on every call; only the provider's binding decides whether the
    // ApolloService behind it is shared between them.
    return newInstance(apolloServiceProvider.get());
  }

  public static ErOnboardingRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider) {
    return new ErOnboardingRepositoryImpl_Factory(apolloServiceProvider);
  }

  public static ErOnboardingRepositoryImpl newInstance(ApolloService apolloService) {
    return new ErOnboardingRepositoryImpl(apolloService);
  }
}
