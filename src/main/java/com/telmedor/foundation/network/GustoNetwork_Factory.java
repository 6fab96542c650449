/*
 * Builds GustoNetwork objects from a NetworkClients dependency. It can do this through a provider
 * chain, using create and then get, or directly through newInstance when the caller already holds
 * the clients.
 */
package com.telmedor.foundation.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GustoNetwork_Factory implements Factory<GustoNetwork> {
  private final Provider<NetworkClients> networkClientsProvider;

  /**
   * Private, so instances can only be made through create.
   */
  private GustoNetwork_Factory(Provider<NetworkClients> networkClientsProvider) {
    this.networkClientsProvider = networkClientsProvider;
  }

  @Override
  public GustoNetwork get() {
    // The clients provider is resolved on each call, and each call yields a new GustoNetwork.
    return newInstance(networkClientsProvider.get());
  }

  public static GustoNetwork_Factory create(Provider<NetworkClients> networkClientsProvider) {
    return new GustoNetwork_Factory(networkClientsProvider);
  }

  public static GustoNetwork newInstance(NetworkClients networkClients) {
    return new GustoNetwork(networkClients);
  }
}
