/*
 * Supplies a base URL string that the RepositoryModule derives from a GustoNetwork. Each get()
 * pulls the network from its provider and passes it to the module through providesBaseUrl.
 */
package com.telmedor.foundation.webview.di;

import com.telmedor.foundation.network.GustoNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvidesBaseUrlFactory implements Factory<String> {
  private final RepositoryModule module;

  /**
   * Queried once per get(), so each URL lookup sees whatever GustoNetwork the provider returns at
   * that moment.
   */
  private final Provider<GustoNetwork> gustoNetworkProvider;

  private RepositoryModule_ProvidesBaseUrlFactory(RepositoryModule module,
      Provider<GustoNetwork> gustoNetworkProvider) {
    this.module = module;
    this.gustoNetworkProvider = gustoNetworkProvider;
  }

  @Override
  public String get() {
    return providesBaseUrl(module, gustoNetworkProvider.get());
  }

  public static RepositoryModule_ProvidesBaseUrlFactory create(RepositoryModule module,
      Provider<GustoNetwork> gustoNetworkProvider) {
    return new RepositoryModule_ProvidesBaseUrlFactory(module, gustoNetworkProvider);
  }

  public static String providesBaseUrl(RepositoryModule instance, GustoNetwork gustoNetwork) {
    // Only a null result is rejected here; this factory applies no format check to the returned
    // string.
    return Preconditions.checkNotNullFromProvides(instance.providesBaseUrl(gustoNetwork));
  }
}
