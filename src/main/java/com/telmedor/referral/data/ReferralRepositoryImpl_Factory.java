/*
 * Builds a ReferralRepositoryImpl from an ApolloService and a DispatcherProvider, each taken from
 * its own provider. The create and newInstance methods take these dependencies in the same order
 * as the constructor.
 */
package com.telmedor.referral.data;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralRepositoryImpl_Factory implements Factory<ReferralRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  /**
   * This provider is resolved after the ApolloService provider on each get call, because Java
   * evaluates the arguments left to right.
   */
  private final Provider<DispatcherProvider> dispatchersProvider;

  private ReferralRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReferralRepositoryImpl get() {
    // Both dependencies are resolved again on every call, and each call constructs a new
    // repository.
    return newInstance(apolloServiceProvider.get(), dispatchersProvider.get());
  }

  public static ReferralRepositoryImpl_Factory create(Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new ReferralRepositoryImpl_Factory(apolloServiceProvider, dispatchersProvider);
  }

  /**
   * Swapping the two arguments here would not compile because their types differ.
   */
  public static ReferralRepositoryImpl newInstance(ApolloService apolloService,
      DispatcherProvider dispatchers) {
    return new ReferralRepositoryImpl(apolloService, dispatchers);
  }
}
