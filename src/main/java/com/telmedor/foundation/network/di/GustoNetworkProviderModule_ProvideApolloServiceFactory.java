/*
 * Supplies an ApolloService by passing a GustoNetwork, resolved from its provider, to the module's
 * provideApolloService method and rejecting a null result. The factory keeps the module instance
 * and the provider. get does the lookup, and the static provideApolloService can be called
 * directly with a network that has already been built.
 */
package com.telmedor.foundation.network.di;

import com.telmedor.foundation.network.ApolloService;
import com.telmedor.foundation.network.GustoNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GustoNetworkProviderModule_ProvideApolloServiceFactory implements Factory<ApolloService> {
  private final GustoNetworkProviderModule module;

  private final Provider<GustoNetwork> gustoNetworkProvider;

  private GustoNetworkProviderModule_ProvideApolloServiceFactory(
      GustoNetworkProviderModule module, Provider<GustoNetwork> gustoNetworkProvider) {
    this.module = module;
    this.gustoNetworkProvider = gustoNetworkProvider;
  }

  @Override
  public ApolloService get() {
    // The network provider is resolved anew on every call, and nothing is cached here.
    return provideApolloService(module, gustoNetworkProvider.get());
  }

  public static GustoNetworkProviderModule_ProvideApolloServiceFactory create(
      GustoNetworkProviderModule module, Provider<GustoNetwork> gustoNetworkProvider) {
    return new GustoNetworkProviderModule_ProvideApolloServiceFactory(module, gustoNetworkProvider);
  }

  public static ApolloService provideApolloService(GustoNetworkProviderModule instance,
      GustoNetwork gustoNetwork) {
    return Preconditions.checkNotNullFromProvides(instance.provideApolloService(gustoNetwork));
  }
}
