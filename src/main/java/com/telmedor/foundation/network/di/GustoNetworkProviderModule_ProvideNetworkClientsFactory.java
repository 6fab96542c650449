/*
 * Supplies NetworkClients by calling the module's provideNetworkClients with an Android Context
 * and an ApplicationEnvironmentProvider, each taken from its own provider. create captures both
 * providers and the module, and the factory keeps them for its whole life. get resolves them in
 * argument order, context first, and the static method checks the module's result for null before
 * returning it.
 */
package com.telmedor.foundation.network.di;

import android.content.Context;

import com.telmedor.environment.ApplicationEnvironmentProvider;
import com.telmedor.foundation.network.NetworkClients;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GustoNetworkProviderModule_ProvideNetworkClientsFactory implements Factory<NetworkClients> {
  private final GustoNetworkProviderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApplicationEnvironmentProvider> applicationEnvironmentProvider;

  private GustoNetworkProviderModule_ProvideNetworkClientsFactory(
      GustoNetworkProviderModule module, Provider<Context> contextProvider,
      Provider<ApplicationEnvironmentProvider> applicationEnvironmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationEnvironmentProvider = applicationEnvironmentProvider;
  }

  @Override
  public NetworkClients get() {
    // No result is cached here: each call asks both providers again and invokes the module method
    // again.
    return provideNetworkClients(module, contextProvider.get(), applicationEnvironmentProvider.get());
  }

  public static GustoNetworkProviderModule_ProvideNetworkClientsFactory create(
      GustoNetworkProviderModule module, Provider<Context> contextProvider,
      Provider<ApplicationEnvironmentProvider> applicationEnvironmentProvider) {
    return new GustoNetworkProviderModule_ProvideNetworkClientsFactory(module, contextProvider, applicationEnvironmentProvider);
  }

  /**
   * Static form for callers that already hold a context and an environment provider.
   */
  public static NetworkClients provideNetworkClients(GustoNetworkProviderModule instance,
      Context context, ApplicationEnvironmentProvider applicationEnvironmentProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkClients(context, applicationEnvironmentProvider));
  }
}
