/*
 * Builds DeepLinkRepositoryImpl for Dagger from an HTTP service and a DispatcherProvider, read
 * lazily through providers captured by create(). Nothing is memoized: get() resolves both
 * providers and calls newInstance, which callers outside Dagger can also use directly with ready
 * objects.
 */
package com.telmedor.foundation.deeplink.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.HttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkRepositoryImpl_Factory implements Factory<DeepLinkRepositoryImpl> {
  private final Provider<HttpService> httpServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private DeepLinkRepositoryImpl_Factory(Provider<HttpService> httpServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DeepLinkRepositoryImpl get() {
    return newInstance(httpServiceProvider.get(), dispatchersProvider.get());
  }

  public static DeepLinkRepositoryImpl_Factory create(Provider<HttpService> httpServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new DeepLinkRepositoryImpl_Factory(httpServiceProvider, dispatchersProvider);
  }

  /**
   * Skips the providers entirely, so manual wiring can pass its own HTTP service and dispatchers
   * without a Dagger graph.
   */
  public static DeepLinkRepositoryImpl newInstance(HttpService httpService,
      DispatcherProvider dispatchers) {
    return new DeepLinkRepositoryImpl(httpService, dispatchers);
  }
}
