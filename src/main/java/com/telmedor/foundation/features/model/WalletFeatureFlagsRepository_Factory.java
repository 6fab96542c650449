/*
 * Builds WalletFeatureFlagsRepository for Dagger from an ApolloService, a DispatcherProvider and a
 * list of application feature flags. The three providers are captured by create() and resolved on
 * each get(). Every get() constructs a new repository, so this factory on its own never reuses
 * one.
 */
package com.telmedor.foundation.features.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.features.FeatureFlag;
import com.telmedor.foundation.network.ApolloService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class WalletFeatureFlagsRepository_Factory implements Factory<WalletFeatureFlagsRepository> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * Has the same List<FeatureFlag> type as allFeatureFlagsProvider in the other repository
   * factory; here the constructor receives it as applicationFlags.
   */
  private final Provider<List<FeatureFlag>> applicationFlagsProvider;

  private WalletFeatureFlagsRepository_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<List<FeatureFlag>> applicationFlagsProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.applicationFlagsProvider = applicationFlagsProvider;
  }

  @Override
  public WalletFeatureFlagsRepository get() {
    // Arguments follow the constructor order of Apollo service, dispatchers, then flag list, and
    // the providers are queried in that same order.
    return newInstance(apolloServiceProvider.get(), dispatchersProvider.get(), applicationFlagsProvider.get());
  }

  public static WalletFeatureFlagsRepository_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<List<FeatureFlag>> applicationFlagsProvider) {
    return new WalletFeatureFlagsRepository_Factory(apolloServiceProvider, dispatchersProvider, applicationFlagsProvider);
  }

  /**
   * Direct construction path for callers that already hold all three arguments.
   */
  public static WalletFeatureFlagsRepository newInstance(ApolloService apolloService,
      DispatcherProvider dispatchers, List<FeatureFlag> applicationFlags) {
    return new WalletFeatureFlagsRepository(apolloService, dispatchers, applicationFlags);
  }
}
