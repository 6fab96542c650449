/*
 * Provides WebUrlResolver objects, each built around the network client its provider returns when
 * Dagger calls get(). The private constructor leaves create() as the only way to make a factory,
 * and newInstance() builds a resolver directly from a client already in hand.
 */
package com.telmedor.manifest.nav.domain;

import com.telmedor.foundation.network.GustoNetwork;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebUrlResolver_Factory implements Factory<WebUrlResolver> {
  private final Provider<GustoNetwork> gustoNetworkProvider;

  private WebUrlResolver_Factory(Provider<GustoNetwork> gustoNetworkProvider) {
    this.gustoNetworkProvider = gustoNetworkProvider;
  }

  @Override
  public WebUrlResolver get() {
    return newInstance(gustoNetworkProvider.get());
  }

  public static WebUrlResolver_Factory create(Provider<GustoNetwork> gustoNetworkProvider) {
    return new WebUrlResolver_Factory(gustoNetworkProvider);
  }

  public static WebUrlResolver newInstance(GustoNetwork gustoNetwork) {
    return new WebUrlResolver(gustoNetwork);
  }
}
