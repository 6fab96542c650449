/*
 * Builds ClearNetworkCacheUseCaseImpl objects from a GustoNetwork and a DispatcherProvider. get()
 * resolves both providers on each call, in that order, and then passes them to the constructor.
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.GustoNetwork;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearNetworkCacheUseCaseImpl_Factory implements Factory<ClearNetworkCacheUseCaseImpl> {
  private final Provider<GustoNetwork> gustoNetworkProvider;

  /**
   * Despite its name, this field is a Provider that yields a DispatcherProvider. Calling get() on
   * it returns the DispatcherProvider object the use case receives.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private ClearNetworkCacheUseCaseImpl_Factory(Provider<GustoNetwork> gustoNetworkProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.gustoNetworkProvider = gustoNetworkProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClearNetworkCacheUseCaseImpl get() {
    return newInstance(gustoNetworkProvider.get(), dispatcherProvider.get());
  }

  public static ClearNetworkCacheUseCaseImpl_Factory create(
      Provider<GustoNetwork> gustoNetworkProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ClearNetworkCacheUseCaseImpl_Factory(gustoNetworkProvider, dispatcherProvider);
  }

  /**
   * Constructs a fresh instance every time, with nothing cached and nothing null-checked here.
   */
  public static ClearNetworkCacheUseCaseImpl newInstance(GustoNetwork gustoNetwork,
      DispatcherProvider dispatcherProvider) {
    return new ClearNetworkCacheUseCaseImpl(gustoNetwork, dispatcherProvider);
  }
}
