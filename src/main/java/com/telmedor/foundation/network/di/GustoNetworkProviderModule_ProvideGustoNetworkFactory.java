/*
 * Supplies a GustoNetwork through the module's provideGustoNetwork, which receives a
 * NetworkClients resolved from its provider on each get. Unlike the factory that calls the
 * GustoNetwork constructor directly, this path goes through module code, so whatever that method
 * does to build the network applies here. The static method can be called with ready clients and
 * fails on a null result.
 */
package com.telmedor.foundation.network.di;

import com.telmedor.foundation.network.GustoNetwork;
import com.telmedor.foundation.network.NetworkClients;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GustoNetworkProviderModule_ProvideGustoNetworkFactory implements Factory<GustoNetwork> {
  private final GustoNetworkProviderModule module;

  private final Provider<NetworkClients> networkClientsProvider;

  private GustoNetworkProviderModule_ProvideGustoNetworkFactory(
      GustoNetworkProviderModule module, Provider<NetworkClients> networkClientsProvider) {
    this.module = module;
    this.networkClientsProvider = networkClientsProvider;
  }

  @Override
  public GustoNetwork get() {
    return provideGustoNetwork(module, networkClientsProvider.get());
  }

  public static GustoNetworkProviderModule_ProvideGustoNetworkFactory create(
      GustoNetworkProviderModule module, Provider<NetworkClients> networkClientsProvider) {
    return new GustoNetworkProviderModule_ProvideGustoNetworkFactory(module, networkClientsProvider);
  }

  public static GustoNetwork provideGustoNetwork(GustoNetworkProviderModule instance,
      NetworkClients networkClients) {
    return Preconditions.checkNotNullFromProvides(instance.provideGustoNetwork(networkClients));
  }
}
