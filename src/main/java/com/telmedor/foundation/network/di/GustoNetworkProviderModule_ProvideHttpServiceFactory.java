/*
 * Supplies an HttpService by handing a GustoNetwork, taken from its provider, to the module's
 * provideHttpService. get resolves the network on every call and passes it, with the stored module
 * instance, to the static method. That method throws if the module returns null.
 */
package com.telmedor.foundation.network.di;

import com.telmedor.foundation.network.GustoNetwork;
import com.telmedor.foundation.network.HttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GustoNetworkProviderModule_ProvideHttpServiceFactory implements Factory<HttpService> {
  private final GustoNetworkProviderModule module;

  private final Provider<GustoNetwork> gustoNetworkProvider;

  private GustoNetworkProviderModule_ProvideHttpServiceFactory(
      GustoNetworkProviderModule module, Provider<GustoNetwork> gustoNetworkProvider) {
    this.module = module;
    this.gustoNetworkProvider = gustoNetworkProvider;
  }

  @Override
  public HttpService get() {
    return provideHttpService(module, gustoNetworkProvider.get());
  }

  public static GustoNetworkProviderModule_ProvideHttpServiceFactory create(
      GustoNetworkProviderModule module, Provider<GustoNetwork> gustoNetworkProvider) {
    return new GustoNetworkProviderModule_ProvideHttpServiceFactory(module, gustoNetworkProvider);
  }

  public static HttpService provideHttpService(GustoNetworkProviderModule instance,
      GustoNetwork gustoNetwork) {
    // Callers that already hold a network can use this static method directly and skip the
    // provider lookup.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpService(gustoNetwork));
  }
}
